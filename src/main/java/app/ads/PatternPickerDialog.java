package app.ads;

import E3.f_2;
import E3.g_2;
import E3.z_2;

import Q3.a_2;
import Q3.l_2;

import R3.E_2;
import R3.s_2;
import R3.t_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.n_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PatternPickerBinding;

import app.vibration.ActionItem;
import app.vibration.PatternType;
import app.vibration.SelectedVibrationPattern;

import com.google.android.material.bottomsheet.b_2;

/* Bottom sheet that lets the user pick a custom or a predefined pattern. */
public final class PatternPickerDialog extends b_2 {
  public static final Companion Companion = new Companion(null);
  private PatternPickerBinding binding;
  private final f_2 patternViewModel;
  private final f_2 selectionViewModel;
  private CustomPatternAdapter customPatternAdapter;
  private PredefinedPatternAdapter predefinedPatternAdapter;
  private final f_2 analyticsTracker;
  private final f_2 contextHelper;
  private final f_2 activityHelper;
  private final CustomPatternAdapter.Listener customListener;
  private final PredefinedPatternAdapter.Listener predefinedListener;
  private final android.view.View.OnClickListener clickListener;
  private final RemoteConfigManager remoteConfigManager;

  public PatternPickerDialog() {
    /* Use factory to create viewmodel with context */
    final class ChartViewModelFactoryProvider extends t_2 implements a_2 {
      ChartViewModelFactoryProvider() {
        super(0);
      }

      @Override
      public final androidx.lifecycle.J_2.b_2 a() {
        Context ctx = PatternPickerDialog.this.x1();
        s_2.e(ctx, "requireContext(...)");
        return new ChartViewModelFactory(ctx);
      }
    }

    ChartViewModelFactoryProvider factoryProvider = new ChartViewModelFactoryProvider();

    this.patternViewModel = 
        androidx.fragment.app.S_2.b(
            this, 
            E_2.b(ChartViewModel.class),
            new ViewModelStoreSupplier(this),
            new CreationExtrasSupplier(null, this),
            factoryProvider);

    this.selectionViewModel = 
        androidx.fragment.app.S_2.b(
            this,
            E_2.b(RewardedAdViewModel.class), 
            new ViewModelStoreSupplierAlt(this),
            new CreationExtrasSupplierAlt(null, this), 
            new ViewModelFactorySupplier(this));

    /* Create helper objects on first access */
    final class AnalyticsTrackerProvider extends t_2 implements a_2 {
      AnalyticsTrackerProvider() {
        super(0);
      }

      @Override
      public final AnalyticsTracker a() {
        Context ctx = PatternPickerDialog.this.x1();
        s_2.e(ctx, "requireContext(...)");
        return new AnalyticsTracker(ctx);
      }
    }

    this.analyticsTracker = g_2.b(new AnalyticsTrackerProvider());

    final class AdManagerProvider extends t_2 implements a_2 {
      AdManagerProvider() {
        super(0);
      }

      @Override
      public final AdManager a() {
        Context ctx = PatternPickerDialog.this.x1();
        s_2.e(ctx, "requireContext(...)");
        return new AdManager(ctx);
      }
    }

    this.contextHelper = g_2.b(new AdManagerProvider());

    final class ActivityHelperProvider extends t_2 implements a_2 {
      ActivityHelperProvider() {
        super(0);
      }

      @Override
      public final ActivityHelper a() {
        FragmentActivity act = PatternPickerDialog.this.w1();
        s_2.e(act, "requireActivity(...)");
        return new ActivityHelper(act);
      }
    }

    this.activityHelper = g_2.b(new ActivityHelperProvider());

    /* Handles selection of the custom pattern */
    this.customListener = 
        new CustomPatternAdapter.Listener() {
          @Override
          public void onCustomSelected() {
            /* Log the selection, then tell the view model that a custom pattern is active */
            PatternPickerDialog.analyticsTrackerOf(PatternPickerDialog.this).logSelectContent(new 
                    ActionItem.SelectPatternAction("custom"));
            PatternPickerDialog.patternViewModelOf(PatternPickerDialog.this).selectCustomPattern();
            Context ctx = PatternPickerDialog.this.u();
            if (ctx != null) {
              /* Persist the selection */
              ChartDataStore.INSTANCE.saveSelectedPattern(ctx, PatternType.CUSTOM, 0);
            }
            PatternPickerDialog.this.R1();
          }
        };

    /* Handles selection of a predefined pattern */
    this.predefinedListener = 
        new PredefinedPatternAdapter.Listener() {
          @Override
          public void onPredefinedSelected(int patternId) {
            Context ctx = PatternPickerDialog.this.u();
            if (ctx != null) {
              ChartDataStore.INSTANCE.saveSelectedPattern(ctx, PatternType.PREDEFINED, patternId);
            }
            PatternPickerDialog.analyticsTrackerOf(PatternPickerDialog.this).logSelectContent(new
                    ActionItem.SelectPatternAction(String.valueOf(patternId)));
            PatternPickerDialog.patternViewModelOf(PatternPickerDialog.this).selectPredefinedPattern(patternId);
            PatternPickerDialog.activityHelperOf(PatternPickerDialog.this).onPatternSelected();
            PatternPickerDialog.this.R1();
          }
        };

    /* Close the dialog when tapping the button */
    this.clickListener = view -> onCloseClicked(this, view);
    
    this.remoteConfigManager = new RemoteConfigManager();
  }

  /* Static accessor for the custom pattern adapter */
  public static final CustomPatternAdapter customAdapterOf(PatternPickerDialog dialog) {
    return dialog.customPatternAdapter;
  }

  /* Static accessor for the analytics tracker */
  public static final AnalyticsTracker analyticsTrackerOf(PatternPickerDialog dialog) {
    return dialog.getLazyAnalyticsTracker();
  }

  /* Static accessor for the activity helper */
  public static final ActivityHelper activityHelperOf(PatternPickerDialog dialog) {
    return dialog.getLazyActivityHelper();
  }

  /* Static accessor for the predefined pattern adapter */
  public static final PredefinedPatternAdapter predefinedAdapterOf(PatternPickerDialog dialog) {
    return dialog.predefinedPatternAdapter;
  }

  /* Static accessor for the pattern view model */
  public static final ChartViewModel patternViewModelOf(PatternPickerDialog dialog) {
    return dialog.getLazyPatternViewModel();
  }

  /* Lazy accessor for AnalyticsTracker */
  private final AnalyticsTracker getLazyAnalyticsTracker() {
    return (AnalyticsTracker) analyticsTracker.getValue();
  }

  /* Lazy accessor for ActivityHelper */
  private final ActivityHelper getLazyActivityHelper() {
    return (ActivityHelper) activityHelper.getValue();
  }

  /* Lazy accessor for viewmodel */
  private final ChartViewModel getLazyPatternViewModel() {
    return (ChartViewModel) patternViewModel.getValue();
  }

  /* Close handler for the dialog's button */
  private static final void onCloseClicked(PatternPickerDialog dialog, android.view.View view) {
    s_2.f(dialog, "this$0");
    dialog.R1();
  }

  @Override
  public void T0(android.view.View view, Bundle savedInstanceState) {
    s_2.f(view, "view");
    super.T0(view, savedInstanceState);
    /* Keep adapter selections in sync with stored pattern */
    LiveData selectionData = getLazyPatternViewModel().getSelectedPattern();

    n_2 lifecycleOwner = a0();

    /* React to selection changes and update both recycler views */
    final class SelectionObserver extends t_2 implements l_2 {
      SelectionObserver() {
        super(1);
      }

      public final void onSelection(SelectedVibrationPattern selection) {
        if (selection.getCustomPatternId() != null) {
          CustomPatternAdapter customAdapter = PatternPickerDialog.customAdapterOf(PatternPickerDialog.this);
          if (customAdapter == null) {
            s_2.t("customPatternRecyclerAdapter");
          }
          customAdapter.highlightCustomPattern();
        } else if (selection.getPredefinedPatternId() != null) {
          PredefinedPatternAdapter predefinedAdapter = PatternPickerDialog.predefinedAdapterOf(PatternPickerDialog.this);
          if (predefinedAdapter == null) {
            s_2.t("predefinedPatternRecyclerAdapter");
          }
          predefinedAdapter.highlightPattern(selection.getPredefinedPatternId());
        }
      }

      @Override
      public Object j(Object value) {
        onSelection((SelectedVibrationPattern) value);
        return z_2.a;
      }
    }

    SelectionObserver observer = new SelectionObserver();

    /* Observe selection changes for the lifetime of the view */
    selectionData.i(lifecycleOwner, new FunctionObserver(observer));
  }

  @Override
  public android.view.View y0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    s_2.f(inflater, "inflater");
    /* Inflate binding for this dialog */
    PatternPickerBinding bnd = PatternPickerBinding.inflate(inflater, container, false);
    s_2.e(bnd, "inflate(...)");
    this.binding = bnd;
    if (bnd == null) {
      s_2.t("binding");
      bnd = null;
    }

    /* Configure custom pattern grid */
    RecyclerView customPatternRecycler = bnd.customPatternList;
    android.content.Context gridContext = customPatternRecycler.getContext();
    GridLayoutManager customLayoutManager = new GridLayoutManager(gridContext, 3, 1, false);
    customPatternRecycler.setLayoutManager(customLayoutManager);
    Context ctx = customPatternRecycler.getContext();
    s_2.e(ctx, "getContext(...)");
    customPatternAdapter = new CustomPatternAdapter(ctx);
    customPatternAdapter.setOnCustomSelectedListener(customListener);
    customPatternRecycler.setAdapter(customPatternAdapter);
    PatternPickerBinding predefinedBinding = binding;
    if (predefinedBinding == null) {
      s_2.t("binding");
      predefinedBinding = null;
    }

    /* Configure predefined pattern grid */
    RecyclerView predefinedPatternRecycler = predefinedBinding.predefinedPatternList;
    gridContext = predefinedPatternRecycler.getContext();
    GridLayoutManager predefinedLayoutManager = new GridLayoutManager(gridContext, 3, 1, false);
    predefinedPatternRecycler.setLayoutManager(predefinedLayoutManager);
    Context ctx2 = predefinedPatternRecycler.getContext();
    s_2.e(ctx2, "getContext(...)");
    PredefinedPatternAdapter predefinedAdapter = new PredefinedPatternAdapter(ctx2);
    predefinedPatternAdapter = predefinedAdapter;
    predefinedPatternAdapter.setOnPatternSelectedListener(predefinedListener);
    predefinedPatternRecycler.setAdapter(predefinedPatternAdapter);
    PatternPickerBinding buttonBinding = binding;
    if (buttonBinding == null) {
      s_2.t("binding");
      buttonBinding = null;
    }

    /* Hook up close button */
    buttonBinding.closeButton.setOnClickListener(clickListener);
    PatternPickerBinding rootBinding = binding;
    if (rootBinding == null) {
      s_2.t("binding");
      rootBinding = null;
    }
    /* Root view of the dialog layout */
    CoordinatorLayout root = rootBinding.getRoot();

    s_2.e(root, "getRoot(...)");
    return root;
  }

  public static final class Companion {
    private Companion() {
    }

    /* Synthetic constructor taking a default-constructor marker */
    public Companion(R3.j_2 defaultConstructorMarker) {
      this();
    }
  }
}
