/*
 * Shows a bottom sheet with two three-column grids, one for the custom pattern and one for
 * predefined patterns, and records whichever the user taps. onCreateView builds both adapters and
 * gives them the listeners made in the constructor; onViewCreated then observes the
 * ChartViewModel's selected pattern and marks the matching grid item. A tap saves the type to
 * ChartDataStore, logs a select_content event through AnalyticsTracker, updates ChartViewModel and
 * dismisses the sheet. Both view models live in the host activity's ViewModelStore, and every
 * helper is built lazily because the context and activity exist only after attachment.
 */
package app.ads;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PatternPickerBinding;

import app.vibration.ActionItem;
import app.vibration.PatternType;
import app.vibration.SelectedVibrationPattern;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/* Bottom sheet that lets the user pick a custom or a predefined pattern. */
public final class PatternPickerDialog extends BottomSheetDialogFragment {
  /**
   * Has no members beyond its constructors.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * Assigned in onCreateView; each later read checks it and throws if it is still unset, so code
   * that uses the views must run after that method.
   */
  private PatternPickerBinding binding;
  /**
   * Fetched on first access from the host activity's ViewModelStore, so the ChartViewModel
   * outlives this dialog and survives reopening it.
   */
  private final Lazy patternViewModel;
  /**
   * Also held in the activity's store, but built by the activity's default factory rather than
   * ChartViewModelFactory.
   */
  private final Lazy selectionViewModel;
  /**
   * Both adapters stay null until onCreateView; the selection observer throws if it finds one
   * unset.
   */
  private PatternAdapter2 customPatternAdapter;
  private PatternAdapter predefinedPatternAdapter;
  /**
   * Helpers are created on first use because requireContext and requireActivity throw while the
   * fragment is unattached, which it still is during construction.
   */
  private final Lazy analyticsTracker;
  private final Lazy contextHelper;
  private final Lazy activityHelper;
  /**
   * Listeners are built once here and attached to the new adapters each time onCreateView runs.
   */
  private final PatternAdapter2.ItemClickCallback customListener;
  private final PatternAdapter.OnPatternSelectedListener predefinedListener;
  private final android.view.View.OnClickListener clickListener;
  private final RemoteConfigManager remoteConfigManager;

  /**
   * Only sets up lazy holders and listeners; nothing here touches the context, activity or views.
   */
  public PatternPickerDialog() {
    /* Use factory to create viewmodel with context */
    final class ChartViewModelFactoryProvider extends Lambda implements Function0 {
      ChartViewModelFactoryProvider() {
        super(0);
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
        // Runs on the lazy's first access; ViewModelProvider uses the resulting factory only if
        // the store holds no ChartViewModel yet.
        Context ctx = PatternPickerDialog.this.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        return new ChartViewModelFactory(ctx);
      }
    }

    ChartViewModelFactoryProvider factoryProvider = new ChartViewModelFactoryProvider();

    // Store and creation extras both come from requireActivity, so the first access must happen
    // after attachment; a null extras supplier means the activity's default extras are used.
    this.patternViewModel = 
        FragmentViewModelLazyKt.createViewModelLazy(
            this, 
            Reflection.getOrCreateKotlinClass(ChartViewModel.class),
            new ViewModelStoreSupplier(this),
            new CreationExtrasSupplier(null, this),
            factoryProvider);

    // Same activity scoping as above, with the activity's default factory instead of a
    // context-based one.
    this.selectionViewModel = 
        FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(RewardedAdViewModel.class), 
            new ViewModelStoreSupplierAlt(this),
            new CreationExtrasSupplierAlt(null, this), 
            new ViewModelFactorySupplier(this));

    /* Create helper objects on first access */
    final class AnalyticsTrackerProvider extends Lambda implements Function0 {
      AnalyticsTrackerProvider() {
        super(0);
      }

      @Override
      public final AnalyticsTracker invoke() {
        Context ctx = PatternPickerDialog.this.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        return new AnalyticsTracker(ctx);
      }
    }

    // Kotlin's default lazy is synchronized, so only one tracker is built even if first accesses
    // race.
    this.analyticsTracker = LazyKt.lazy(new AnalyticsTrackerProvider());

    final class AdManagerProvider extends Lambda implements Function0 {
      AdManagerProvider() {
        super(0);
      }

      @Override
      public final AdManager invoke() {
        Context ctx = PatternPickerDialog.this.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        return new AdManager(ctx);
      }
    }

    this.contextHelper = LazyKt.lazy(new AdManagerProvider());

    final class ActivityHelperProvider extends Lambda implements Function0 {
      ActivityHelperProvider() {
        super(0);
      }

      @Override
      public final ActivityHelper invoke() {
        // Throws IllegalStateException if the dialog is detached when the helper is first needed.
        FragmentActivity act = PatternPickerDialog.this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(act, "requireActivity(...)");
        return new ActivityHelper(act);
      }
    }

    this.activityHelper = LazyKt.lazy(new ActivityHelperProvider());

    /* Handles selection of the custom pattern */
    this.customListener = 
        new PatternAdapter2.ItemClickCallback() {
          @Override
          public void onClick() {
            /* Log the selection, then tell the view model that a custom pattern is active */
            PatternPickerDialog.analyticsTrackerOf(PatternPickerDialog.this).logSelectContent(new 
                    ActionItem.SelectPatternAction("custom"));
            // Here the view model is told before the choice is saved, the reverse of the
            // predefined path.
            PatternPickerDialog.patternViewModelOf(PatternPickerDialog.this).selectCustomPattern();
            Context ctx = PatternPickerDialog.this.getContext();
            // getContext returns null once detached; then only the save is skipped, and the dialog
            // still dismisses.
            if (ctx != null) {
              /* Persist the selection */
              ChartDataStore.instance.saveVibrationType(ctx, PatternType.CUSTOM, 0);
            }
            PatternPickerDialog.this.dismiss();
          }
        };

    /* Handles selection of a predefined pattern */
    this.predefinedListener = 
        new PatternAdapter.OnPatternSelectedListener() {
          @Override
          public void onPatternSelected(int patternId) {
            Context ctx = PatternPickerDialog.this.getContext();
            if (ctx != null) {
              // Saved first with the tapped id, so ChartDataStore holds the choice before the view
              // model or activity helper react.
              ChartDataStore.instance.saveVibrationType(ctx, PatternType.PREDEFINED, patternId);
            }
            // The id is logged as its decimal string, e.g. 7 becomes "7".
            PatternPickerDialog.analyticsTrackerOf(PatternPickerDialog.this).logSelectContent(new
                    ActionItem.SelectPatternAction(String.valueOf(patternId)));
            PatternPickerDialog.patternViewModelOf(PatternPickerDialog.this).selectPredefinedPattern(patternId);
            // Only the predefined path notifies the activity helper before dismissing.
            PatternPickerDialog.activityHelperOf(PatternPickerDialog.this).onPatternSelected();
            PatternPickerDialog.this.dismiss();
          }
        };

    /* Close the dialog when tapping the button */
    this.clickListener = view -> onCloseClicked(this, view);
    
    this.remoteConfigManager = new RemoteConfigManager();
  }

  /* Static accessor for the custom pattern adapter */
  public static final PatternAdapter2 customAdapterOf(PatternPickerDialog dialog) {
    // Returns the field as it is, which is null before onCreateView, so callers check it.
    return dialog.customPatternAdapter;
  }

  /* Static accessor for the analytics tracker */
  public static final AnalyticsTracker analyticsTrackerOf(PatternPickerDialog dialog) {
    // Reading through the lazy builds the tracker on the first call.
    return dialog.getLazyAnalyticsTracker();
  }

  /* Static accessor for the activity helper */
  public static final ActivityHelper activityHelperOf(PatternPickerDialog dialog) {
    return dialog.getLazyActivityHelper();
  }

  /* Static accessor for the predefined pattern adapter */
  public static final PatternAdapter predefinedAdapterOf(PatternPickerDialog dialog) {
    return dialog.predefinedPatternAdapter;
  }

  /* Static accessor for the pattern view model */
  public static final ChartViewModel patternViewModelOf(PatternPickerDialog dialog) {
    // The first call creates or looks up the activity-scoped ChartViewModel.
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
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    // Closes the sheet without saving, logging or touching the view model, so the stored selection
    // is unchanged.
    dialog.dismiss();
  }

  @Override
  public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    /* Keep adapter selections in sync with stored pattern */
    LiveData selectionData = getLazyPatternViewModel().getSelectedPattern();

    // Using the view's lifecycle owner rather than the fragment removes the observer when the view
    // is destroyed, so recreating the view does not stack duplicate observers.
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

    /* React to selection changes and update both recycler views */
    final class SelectionObserver extends Lambda implements Function1 {
      SelectionObserver() {
        super(1);
      }

      public final void onSelection(SelectedVibrationPattern selection) {
        // Custom wins: if both ids are set, only the custom grid is marked, and if neither is set,
        // nothing changes.
        if (selection.getCustomPatternId() != null) {
          PatternAdapter2 customAdapter = PatternPickerDialog.customAdapterOf(PatternPickerDialog.this);
          if (customAdapter == null) {
            // Reached only if the observer fires before onCreateView has built the adapter.
            Intrinsics.throwUninitializedPropertyAccessException("customPatternRecyclerAdapter");
          }
          // The custom grid marks its first item, whatever the stored custom id is.
          customAdapter.setFirstSelected();
        } else if (selection.getVibrationPatternId() != null) {
          PatternAdapter predefinedAdapter = PatternPickerDialog.predefinedAdapterOf(PatternPickerDialog.this);
          if (predefinedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("predefinedPatternRecyclerAdapter");
          }
          // The stored predefined id is passed on unchanged for the adapter to mark.
          predefinedAdapter.markSelected(selection.getVibrationPatternId());
        }
      }

      @Override
      public Object invoke(Object value) {
        // LiveData values must be SelectedVibrationPattern; a null one throws at the first getter
        // in onSelection.
        onSelection((SelectedVibrationPattern) value);
        return Unit.INSTANCE;
      }
    }

    // FunctionObserver adapts this one-argument function to the Observer interface that LiveData
    // expects.
    SelectionObserver observer = new SelectionObserver();

    /* Observe selection changes for the lifetime of the view */
    selectionData.observe(lifecycleOwner, new FunctionObserver(observer));
  }

  @Override
  public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    /* Inflate binding for this dialog */
    PatternPickerBinding bnd = PatternPickerBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(bnd, "inflate(...)");
    // Kept in the field so later steps, and later reads through it, see the same inflated views.
    this.binding = bnd;
    if (bnd == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      bnd = null;
    }

    /* Configure custom pattern grid */
    RecyclerView customPatternRecycler = bnd.customPatternList;
    android.content.Context gridContext = customPatternRecycler.getContext();
    // Three columns, vertical orientation (1), not reversed; the predefined grid below uses the
    // same layout.
    GridLayoutManager customLayoutManager = new GridLayoutManager(gridContext, 3, 1, false);
    customPatternRecycler.setLayoutManager(customLayoutManager);
    Context ctx = customPatternRecycler.getContext();
    Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
    // The adapter gets its click callback before it is attached to the recycler, so the callback
    // is in place before any item is bound.
    customPatternAdapter = new PatternAdapter2(ctx);
    customPatternAdapter.setItemClickCallback(customListener);
    customPatternRecycler.setAdapter(customPatternAdapter);
    PatternPickerBinding predefinedBinding = binding;
    if (predefinedBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      predefinedBinding = null;
    }

    /* Configure predefined pattern grid */
    RecyclerView predefinedPatternRecycler = predefinedBinding.predefinedPatternList;
    gridContext = predefinedPatternRecycler.getContext();
    GridLayoutManager predefinedLayoutManager = new GridLayoutManager(gridContext, 3, 1, false);
    predefinedPatternRecycler.setLayoutManager(predefinedLayoutManager);
    Context ctx2 = predefinedPatternRecycler.getContext();
    Intrinsics.checkNotNullExpressionValue(ctx2, "getContext(...)");
    PatternAdapter predefinedAdapter = new PatternAdapter(ctx2);
    predefinedPatternAdapter = predefinedAdapter;
    predefinedPatternAdapter.setCallback(predefinedListener);
    predefinedPatternRecycler.setAdapter(predefinedPatternAdapter);
    PatternPickerBinding buttonBinding = binding;
    if (buttonBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      buttonBinding = null;
    }

    /* Hook up close button */
    buttonBinding.closeButton.setOnClickListener(clickListener);
    PatternPickerBinding rootBinding = binding;
    if (rootBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      rootBinding = null;
    }
    /* Root view of the dialog layout */
    CoordinatorLayout root = rootBinding.getRoot();

    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    // The CoordinatorLayout root becomes the fragment's view and is the view passed next to
    // onViewCreated.
    return root;
  }

  public static final class Companion {
    private Companion() {
    }

    /* Synthetic constructor taking a default-constructor marker */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      // Delegates to the private constructor; the marker argument is ignored.
      this();
    }
  }
}
