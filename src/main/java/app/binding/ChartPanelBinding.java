/*
 * Gives typed access to a chart panel layout: a zoom button, a title, two guidelines, a
 * recent-samplings label and a LineChart. inflate builds R.layout.control_chart without attaching
 * it, optionally adds it to parent, and then calls bind. bind resolves the six children in a fixed
 * order and returns a binding, or throws with the name of the first id that is absent.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.github.mikephil.charting.charts.LineChart;

import solsario.vibration.R;

public final class ChartPanelBinding {
    private final ConstraintLayout rootView;

    public final Button chartZoomButton;
    public final AppCompatTextView chartTitle;
    /**
     * guideline and guideline2 are filled from the ids chartGuideline1 and chartGuideline2, not
     * from ids matching the field names.
     */
    public final Guideline guideline;
    public final Guideline guideline2;
    public final AppCompatTextView recentSamplingsText;
    /**
     * Holds the view with id vibrationChart, which the constructor receives as vibrationChart.
     */
    public final LineChart chart;

    /**
     * Parameters follow bind's lookup order. Two Guidelines and two AppCompatTextViews sit next to
     * same-typed neighbours, so swapping them at the call site would still compile.
     */
    private ChartPanelBinding(
            ConstraintLayout rootView,
            Button chartZoomButton,
            AppCompatTextView chartTitle,
            Guideline guideline,
            Guideline guideline2,
            AppCompatTextView recentSamplingsText,
            LineChart vibrationChart
    ) {
        this.rootView = rootView;
        this.chartZoomButton = chartZoomButton;
        this.chartTitle = chartTitle;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.recentSamplingsText = recentSamplingsText;
        this.chart = vibrationChart;
    }

    /**
     * id always holds the id of the latest lookup. For example, if chartTitle resolves but
     * chartGuideline1 does not, the exception names chartGuideline1. A root that is not a
     * ConstraintLayout fails with ClassCastException only after all six children were found.
     */
    public static ChartPanelBinding bind(View rootView) {
        int id = R.id.chartZoomButton;
        Button chartZoomButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (chartZoomButton != null) {
            id = R.id.chartTitle;
            AppCompatTextView chartTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (chartTitle != null) {
                id = R.id.chartGuideline1;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline != null) {
                    id = R.id.chartGuideline2;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline2 != null) {
                        id = R.id.recentSamplingsText;
                        AppCompatTextView recentSamplingsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (recentSamplingsText != null) {
                            id = R.id.vibrationChart;
                            LineChart vibrationChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
                            if (vibrationChart != null) {
                                return new ChartPanelBinding(
                                        (ConstraintLayout) rootView,
                                        chartZoomButton,
                                        chartTitle,
                                        guideline,
                                        guideline2,
                                        recentSamplingsText,
                                        vibrationChart
                                );
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing numeric id into its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ChartPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root rather than parent.
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.control_chart, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        // The view is already in parent at this point, so an exception from bind leaves it
        // attached.
        return bind(view);
    }

    /**
     * Returns the root handed to bind, the same object on every call.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
