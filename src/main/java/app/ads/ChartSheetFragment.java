package app.ads;

import E3.f_2;

import F3.D_2;

import R3.E_2;
import R3.s_2;

import X3.g_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.M_2;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomsheet.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import n1.c_2;

import app.binding.ChartPanelBinding;

import app.vibration.VibrationCustomPattern;
import app.vibration.VibrationState;

public final class ChartSheetFragment extends b_2 {
    public static final Companion Companion = new Companion(null);
    private ChartPanelBinding binding;
    private j1.m_2 dataSet;
    private final f_2 viewModel = androidx.fragment.app.S_2.b(this, E_2.b(ChartViewModel.class),
            new Q3.a_2()
            {
                @Override
                public M_2 a()
                {
                    M_2 viewModelStore = ChartSheetFragment.this.w1().l();
                    s_2.e(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            },
            new Q3.a_2()
            {
                @Override
                public f0.a_2 a()
                {
                    Q3.a_2 extrasProducer = null;
                    f0.a_2 extras;
                    if(extrasProducer != null) {
                        extras = (f0.a_2) extrasProducer.a();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    extras = ChartSheetFragment.this.w1().g();
                    s_2.e(extras, "requireActivity().defaultViewModelCreationExtras");
                    return extras;
                }
            },
            new Q3.a_2() {
                @Override
                public androidx.lifecycle.J_2.b_2 a() {
                    Context context = ChartSheetFragment.this.x1();
                    s_2.e(context, "requireContext(...)");
                    return new ChartViewModelFactory(context);
                }
            }
    );

    private final VibrationCustomPattern extractChartData(c_2 dataSet) {
        final int entryCount = dataSet.R();

        final long[] timings = new long[entryCount];
        for (int i = 0; i < entryCount; i++) {
            timings[i] = 100L;
        }

        final Iterable indices = g_2.g(0, dataSet.R());

        // Negative values are replaced with 1
        final Collection amplitudeList = new ArrayList(F3.l_2.m(indices, 10));
        final Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            int value = (int) dataSet.x(((D_2) iterator).a()).c();

            if(value < 0) {
                value = 1;
            }

            amplitudeList.add(value);
        }

        final int[] amplitudes = F3.l_2.l0(amplitudeList);

        return new VibrationCustomPattern(timings, amplitudes);
    }

    private final ChartViewModel getViewModel() {
        return (ChartViewModel) viewModel.getValue();
    }

    private final void setupChart()
    {
        final Context context = u();

        if (context == null) {
            return;
        }

        final VibrationCustomPattern chartData = ChartDataStore.instance.loadPattern(context);

        // Every multiple of 15 from 0 to 255
        final Iterable range = new X3.c_2(0, 255);
        final ArrayList steps = new ArrayList();
        for (Object value : range) {
            if (((Number) value).intValue() % 15 == 0) {
                steps.add(value);
            }
        }

        final List entries;
        if (chartData == null) {
            entries = new ArrayList(F3.l_2.m(steps, 10));
            int index = 0;
            for (Object value : steps) {
                entries.add(new j1.k_2(index, ((Number) value).intValue()));
                index++;
            }
        } else {
            final int size = steps.size();
            entries = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                float amplitude = chartData.getAmplitudes()[i];
                entries.add(new j1.k_2(i, amplitude));
            }
        }

        final j1.m_2 lineDataSet = new j1.m_2(entries, "");
        lineDataSet.c0(false);
        lineDataSet.r0(j1.m_2.a_2.CUBIC_BEZIER);
        lineDataSet.q0(0.2f);
        lineDataSet.m0(5.0f);
        final int color = ContextCompat.getColor(context, R.color.orange);
        lineDataSet.b0(color);
        lineDataSet.p0(color);
        lineDataSet.o0(color);
        lineDataSet.j0(0);
        lineDataSet.l0(ContextCompat.getDrawable(context, R.drawable.background_fade));
        lineDataSet.k0(true);
        this.dataSet = lineDataSet;

        ChartPanelBinding chartPanelBinding = this.binding;
        j1.m_2 currentDataSet = null;
        if (chartPanelBinding == null) {
            s_2.t("binding");
            chartPanelBinding = null;
        }
        LineChart lineChart = chartPanelBinding.chart;
        j1.m_2 storedDataSet = this.dataSet;
        if (storedDataSet == null) {
            s_2.t("dataSet");
        } else {
            currentDataSet = storedDataSet;
        }
        lineChart.setData(new j1.l_2(new c_2[]{currentDataSet}));
        lineChart.getAxisLeft().g(false);
        lineChart.getAxisRight().g(false);
        lineChart.getXAxis().g(false);
        lineChart.getDescription().g(false);
        lineChart.setDrawGridBackground(false);
        lineChart.invalidate();
    }

    private static final void onBackClicked(ChartSheetFragment fragment, View view) {
        s_2.f(fragment, "this$0");
        fragment.R1();
    }

    private static final boolean onChartTouch(ChartSheetFragment fragment, View view, MotionEvent motionEvent) {
        s_2.f(fragment, "this$0");
        ChartPanelBinding chartPanelBinding = null;

        // Handle touch on the line
        // Compute the value of the data set in the touched x position
        ChartPanelBinding chartPanelBinding2 = fragment.binding;
        if (chartPanelBinding2 == null) {
            s_2.t("binding");
            chartPanelBinding2 = null;
        }
        n1.b_2 set = chartPanelBinding2.chart.y(motionEvent.getX(), motionEvent.getY());

        if (set == null) {
            return false;
        }

        ChartPanelBinding chartPanelBinding3 = fragment.binding;
        if (chartPanelBinding3 == null) {
            s_2.t("binding");
            chartPanelBinding3 = null;
        }
        q1.c_2 value = chartPanelBinding3.chart.z(motionEvent.getX(), motionEvent.getY(), i1.h_2.a_2.LEFT);
        if (value == null) {
            return false;
        }

        int index = (int) value.c;

        if (index >= 0 && index < set.R()) {
            double valueY = value.d;

            // Clamp valueY to the range 0..255
            if (valueY < 0) {
                valueY = 0;
            } else if (valueY > 255) {
                valueY = 255;
            }

            set.x(index).e((float) valueY);

            ChartPanelBinding chartPanelBinding4 = fragment.binding;
            if (chartPanelBinding4 == null) {
                s_2.t("binding");
                chartPanelBinding4 = null;
            }
            chartPanelBinding4.chart.o();
            ChartPanelBinding chartPanelBinding5 = fragment.binding;
            if (chartPanelBinding5 == null) {
                s_2.t("binding");
            } else {
                chartPanelBinding = chartPanelBinding5;
            }
            chartPanelBinding.chart.invalidate();
        }
        if (motionEvent.getAction() != 1) {
            return false;
        }

        fragment.saveChartData();

        if (fragment.getViewModel().getVibrationState().f() instanceof VibrationState.VibratingState) {
            fragment.getViewModel().refreshVibration();
        }

        return true;
    }


    private final void saveChartData() {
        ChartPanelBinding chartPanelBinding = this.binding;

        if (chartPanelBinding == null) {
            s_2.t("binding");
            chartPanelBinding = null;
        }
        List dataSets = chartPanelBinding.chart.getLineData().g();

        final c_2 set = (c_2) F3.l_2.O(dataSets);

        if (set == null) {
            return;
        }

        final Context context = u();

        if (context == null) {
            return;
        }

        final VibrationCustomPattern chartData = extractChartData(set);

        ChartDataStore.instance.savePattern(context, chartData);
    }

    @Override // androidx.fragment.app.Fragment
    public void T0(View view, Bundle bundle) {
        s_2.f(view, "view");
        super.T0(view, bundle);
        setupChart();

        ChartPanelBinding policyPanelBinding = this.binding;
        if (policyPanelBinding == null) {
            s_2.t("binding");
            policyPanelBinding = null;
        }
        policyPanelBinding.button.setOnClickListener(onClickListener);

        ChartPanelBinding titanBinding = this.binding;

        if (titanBinding == null) {
            s_2.t("binding");
            titanBinding = null;
        }

        titanBinding.chart.setOnTouchListener((touchedView, event) -> onChartTouch(this, touchedView, event));
    }

    @Override // androidx.fragment.app.Fragment
    public View y0(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        s_2.f(inflater, "inflater");
        ChartPanelBinding inflate = ChartPanelBinding.inflate(inflater, container, false);
        s_2.e(inflate, "inflate(...)");
        this.binding = inflate;

        if (inflate == null) {
            s_2.t("binding");
            inflate = null;
        }
        ConstraintLayout root = inflate.getRoot();
        s_2.e(root, "getRoot(...)");
        return root;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(R3.j_2 marker) {
            this();
        }
    }

    private final View.OnClickListener onClickListener = (v) -> {
        onBackClicked(ChartSheetFragment.this, v);
    };
}
