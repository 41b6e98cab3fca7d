/*
 * Shows a bottom sheet whose line chart lets the user draw a vibration amplitude curve of 18
 * points. On view creation the chart is filled from the pattern stored in ChartDataStore, or with
 * a rising ramp when none is stored. Touching the chart moves the point under the finger to the
 * touched height, clamped to 0..255. When the finger lifts, the curve becomes a
 * VibrationCustomPattern that is saved back, and a running vibration is refreshed through a
 * ChartViewModel shared with the host activity. binding is set in onCreateView and must exist
 * before setupChart and the touch handler run.
 */
package app.ads;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import android.content.Context;

import solsario.vibration.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelStore;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import app.binding.ChartPanelBinding;

import app.vibration.VibrationCustomPattern;
import app.vibration.VibrationState;

public final class ChartSheetFragment extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView; every method that reads it throws if the view has not been created.
     */
    private ChartPanelBinding binding;
    /**
     * The data set built by setupChart and shown by the chart. Touch edits change its entries in
     * place.
     */
    private LineDataSet dataSet;
    /**
     * Scoped to the activity's ViewModelStore, so this fragment shares one ChartViewModel with the
     * activity and with anything else using that store. It is created by a ChartViewModelFactory
     * built from this fragment's context.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChartViewModel.class),
            new Function0()
            {
                @Override
                public ViewModelStore invoke()
                {
                    ViewModelStore viewModelStore = ChartSheetFragment.this.requireActivity().getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            },
            new Function0()
            {
                @Override
                public CreationExtras invoke()
                {
                    // extrasProducer is a local null, so the branch below never runs and the
                    // activity's default creation extras are always returned.
                    Function0 extrasProducer = null;
                    CreationExtras extras;
                    if(extrasProducer != null) {
                        extras = (CreationExtras) extrasProducer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    extras = ChartSheetFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                    return extras;
                }
            },
            new Function0() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    Context context = ChartSheetFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    return new ChartViewModelFactory(context);
                }
            }
    );

    /**
     * Converts each chart point to one pattern step. Every step gets a timing of 100, and its
     * amplitude is the point's Y truncated to an int. Y 127.8 becomes 127, and -3.2 becomes -3,
     * which is then replaced by 1. Y -0.5 truncates to 0 and stays 0.
     */
    private final VibrationCustomPattern extractChartData(ILineDataSet dataSet) {
        final int entryCount = dataSet.getEntryCount();

        final long[] timings = new long[entryCount];
        for (int i = 0; i < entryCount; i++) {
            timings[i] = 100L;
        }

        // Indices from 0 up to, but not including, the entry count, matching the length of the
        // timings array.
        final Iterable indices = RangesKt.until(0, dataSet.getEntryCount());

        // Negative values are replaced with 1
        final Collection amplitudeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        final Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            int value = (int) dataSet.getEntryForIndex(((IntIterator) iterator).nextInt()).getY();

            if(value < 0) {
                value = 1;
            }

            amplitudeList.add(value);
        }

        final int[] amplitudes = CollectionsKt.toIntArray(amplitudeList);

        return new VibrationCustomPattern(timings, amplitudes);
    }

    private final ChartViewModel getViewModel() {
        return (ChartViewModel) viewModel.getValue();
    }

    /**
     * Builds the chart's data set and styling. It needs a context and an existing binding, so it
     * runs from onViewCreated after onCreateView.
     */
    private final void setupChart()
    {
        final Context context = getContext();

        if (context == null) {
            return;
        }

        final VibrationCustomPattern chartData = ChartDataStore.instance.getVibrationPattern(context);

        // Every multiple of 15 from 0 to 255
        final Iterable range = new IntRange(0, 255);
        final ArrayList steps = new ArrayList();
        for (Object value : range) {
            if (((Number) value).intValue() % 15 == 0) {
                steps.add(value);
            }
        }

        final List entries;
        // With nothing stored, point i gets the ramp value 15 * i, so point 0 is 0 and point 17 is
        // 255.
        if (chartData == null) {
            entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(steps, 10));
            int index = 0;
            for (Object value : steps) {
                entries.add(new Entry(index, ((Number) value).intValue()));
                index++;
            }
        } else {
            // Reads only the first 18 stored amplitudes, so a stored pattern needs at least that
            // many; any extra ones are not shown.
            final int size = steps.size();
            entries = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                float amplitude = chartData.getAmplitudes()[i];
                entries.add(new Entry(i, amplitude));
            }
        }

        final LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setDrawValues(false);
        // Cubic Bezier mode with intensity 0.2 draws a smoothed curve through the points.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setCubicIntensity(0.2f);
        lineDataSet.setLineWidth(5.0f);
        final int color = ContextCompat.getColor(context, R.color.orange);
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setFillColor(color);
        lineDataSet.setFillAlpha(0);
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.background_fade));
        lineDataSet.setDrawFilled(true);
        this.dataSet = lineDataSet;

        // binding is read back with a check that throws if onCreateView has not run.
        ChartPanelBinding chartPanelBinding = this.binding;
        LineDataSet currentDataSet = null;
        if (chartPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chartPanelBinding = null;
        }
        LineChart lineChart = chartPanelBinding.chart;
        LineDataSet storedDataSet = this.dataSet;
        if (storedDataSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSet");
        } else {
            currentDataSet = storedDataSet;
        }
        // The chart holds exactly this one data set, which saveChartData later reads back as the
        // first.
        lineChart.setData(new LineData(new ILineDataSet[]{currentDataSet}));
        // Axes, description and grid background are turned off so only the curve and its fill are
        // drawn.
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.invalidate();
    }

    /**
     * Dismisses the sheet; it is attached to chartZoomButton in onViewCreated.
     */
    private static final void onBackClicked(ChartSheetFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    /**
     * The touched x value is truncated to a point index (x 4.7 edits point 4). That point's Y is
     * set to the touched value on the left-axis scale, clamped to 0..255. An index outside the
     * entries changes no point. For every action except ACTION_UP it returns false, leaving the
     * event to the chart's own handling. On ACTION_UP it saves the curve, refreshes a running
     * vibration and returns true.
     */
    private static final boolean onChartTouch(ChartSheetFragment fragment, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ChartPanelBinding chartPanelBinding = null;

        // Handle touch on the line
        // Compute the value of the data set in the touched x position
        ChartPanelBinding chartPanelBinding2 = fragment.binding;
        if (chartPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chartPanelBinding2 = null;
        }
        IDataSet set = chartPanelBinding2.chart.getDataSetByTouchPoint(motionEvent.getX(), motionEvent.getY());

        // No data set lies under the finger, so the event is left to the chart and nothing is
        // saved, even on ACTION_UP.
        if (set == null) {
            return false;
        }

        ChartPanelBinding chartPanelBinding3 = fragment.binding;
        if (chartPanelBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chartPanelBinding3 = null;
        }
        MPPointD value = chartPanelBinding3.chart.getValuesByTouchPoint(motionEvent.getX(), motionEvent.getY(), YAxis.AxisDependency.LEFT);
        if (value == null) {
            return false;
        }

        int index = (int) value.x;

        if (index >= 0 && index < set.getEntryCount()) {
            double valueY = value.y;

            // Clamp valueY to the range 0..255
            if (valueY < 0) {
                valueY = 0;
            } else if (valueY > 255) {
                valueY = 255;
            }

            // Changes the displayed entry in place; notifyDataSetChanged then recomputes the
            // chart's bounds before the redraw.
            set.getEntryForIndex(index).setY((float) valueY);

            ChartPanelBinding chartPanelBinding4 = fragment.binding;
            if (chartPanelBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chartPanelBinding4 = null;
            }
            chartPanelBinding4.chart.notifyDataSetChanged();
            ChartPanelBinding chartPanelBinding5 = fragment.binding;
            if (chartPanelBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                chartPanelBinding = chartPanelBinding5;
            }
            chartPanelBinding.chart.invalidate();
        }
        // Saving happens once per gesture, when the finger lifts, not on every move.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }

        fragment.saveChartData();

        // refreshVibration is called only while the view model's state is VibratingState;
        // otherwise the edit is just saved.
        if (fragment.getViewModel().getVibrationState().getValue() instanceof VibrationState.VibratingState) {
            fragment.getViewModel().refreshVibration();
        }

        return true;
    }


    /**
     * Reads the chart's first data set, converts it with extractChartData and stores it through
     * ChartDataStore. It does nothing when the chart has no data sets or the fragment has no
     * context.
     */
    private final void saveChartData() {
        ChartPanelBinding chartPanelBinding = this.binding;

        if (chartPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chartPanelBinding = null;
        }
        List dataSets = chartPanelBinding.chart.getLineData().getDataSets();

        final ILineDataSet set = (ILineDataSet) CollectionsKt.firstOrNull(dataSets);

        if (set == null) {
            return;
        }

        final Context context = getContext();

        if (context == null) {
            return;
        }

        final VibrationCustomPattern chartData = extractChartData(set);

        ChartDataStore.instance.setVibrationPattern(context, chartData);
    }

    /**
     * Runs after onCreateView, so binding is set. It fills the chart, then wires the button to
     * dismiss the sheet and the chart's touches to onChartTouch.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupChart();

        ChartPanelBinding policyPanelBinding = this.binding;
        if (policyPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            policyPanelBinding = null;
        }
        policyPanelBinding.chartZoomButton.setOnClickListener(onClickListener);

        ChartPanelBinding titanBinding = this.binding;

        if (titanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            titanBinding = null;
        }

        titanBinding.chart.setOnTouchListener((touchedView, event) -> onChartTouch(this, touchedView, event));
    }

    /**
     * Inflates the panel without attaching it to container, because the fragment manager attaches
     * the returned root. The binding is kept for the later methods.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ChartPanelBinding inflate = ChartPanelBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;

        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Created along with the instance, before any view exists, and attached to chartZoomButton in
     * onViewCreated.
     */
    private final View.OnClickListener onClickListener = (v) -> {
        onBackClicked(ChartSheetFragment.this, v);
    };
}
