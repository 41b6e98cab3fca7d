/*
 * Keeps the state of the vibration screens as live data for the views to observe, and plays it on
 * the vibrator. The strength, speed and two time fields override setValue, so one write saves the
 * setting and then replays it through refreshUnlessTracking. Each replay does nothing unless the
 * state is VibratingState. refreshVibration rebuilds timings and amplitudes from the store every
 * time, so what plays is what was saved. setScreenState holds replays back while a slider is
 * dragged.
 */
package app.ads;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.vibration.PredefinedPattern;
import app.vibration.ScreenState;
import app.vibration.SelectedVibrationPattern;
import app.vibration.VibrationCustomPattern;
import app.vibration.VibrationState;
import util.VibrationManager;

/**
 * The home screen's state, shared by the activity's screens and sheets: the selected pattern, the
 * strength (0..10), the speed, the time with and without vibration and the lock. It plays the
 * selected pattern on the vibrator through VibrationManager and keeps each setting in ChartDataStore.
 */
public final class ChartViewModel extends ViewModel {
    private final Context context;
    private final ChartDataStore store = ChartDataStore.instance;
    private final VibrationManager vibrationManager;

    private final MutableLiveData<VibrationState> vibrationState = new MutableLiveData<>(VibrationState.StoppedVibrationState.INSTANCE);
    private final MutableLiveData<SelectedVibrationPattern> selectedPattern = new MutableLiveData<>();
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<Double> sliderValue = new MutableLiveData<>();
    private final MutableLiveData<Float> animationSpeed = new MutableLiveData<>();
    private final MutableLiveData<Float> waveVelocity = new MutableLiveData<>();
    private final MutableLiveData<Boolean> notificationEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Float> brightness;
    private final MutableLiveData<Float> volume;
    private final MutableLiveData<Float> timeWithVibration;
    private final MutableLiveData<Float> timeWithoutVibration;
    private ScreenState screenState = ScreenState.Idle.INSTANCE;
    private int stopCount;

    public ChartViewModel(Context context) {
        // Keeps the application context because the view model outlives the activity that builds
        // it; the store and VibrationManager use the same context.
        this.context = context.getApplicationContext();
        this.vibrationManager = new VibrationManager(this.context);
        selectedPattern.setValue(store.getVibrationType(this.context));
        // A value passed to the MutableLiveData constructor bypasses the overridden setValue, so
        // construction only reads the store. Each later set saves a rounded int: 6.6 saves 7 and
        // the title shows "7".
        brightness = new MutableLiveData<Float>((float) store.getIntensity(this.context)) {
            @Override
            public void setValue(Float value) {
                super.setValue(value);
                store.setIntensity(ChartViewModel.this.context, Math.round(value));
                title.setValue(String.valueOf(Math.round(value)));
                refreshUnlessTracking();
            }
        };
        // Speed is stored unrounded, and applySpeed feeds the three speed outputs before any
        // replay.
        volume = new MutableLiveData<Float>(store.getVolume(this.context)) {
            @Override
            public void setValue(Float value) {
                super.setValue(value);
                store.setVolume(ChartViewModel.this.context, value);
                applySpeed(value);
                refreshUnlessTracking();
            }
        };
        // Both time fields are stored as rounded ints; refreshVibration reads them back only for
        // the custom pattern.
        timeWithVibration = new MutableLiveData<Float>((float) store.getDuration(this.context)) {
            @Override
            public void setValue(Float value) {
                super.setValue(value);
                store.setDuration(ChartViewModel.this.context, Math.round(value));
                refreshUnlessTracking();
            }
        };
        timeWithoutVibration = new MutableLiveData<Float>((float) store.getDelay(this.context)) {
            @Override
            public void setValue(Float value) {
                super.setValue(value);
                store.setDelay(ChartViewModel.this.context, Math.round(value));
                refreshUnlessTracking();
            }
        };
        // The title and the speed outputs are seeded last, from the store; applySpeed unboxes the
        // volume, so the store must return a non-null value.
        title.setValue(String.valueOf(store.getIntensity(this.context)));
        applySpeed(volume.getValue());
    }

    private void applySpeed(float speed) {
        // Rounds to one decimal for display: 1.25f gives Math.round(12.5) = 13, shown as 1.3.
        sliderValue.setValue(Math.round(speed * 10) / 10.0);
        animationSpeed.setValue(speed);
        waveVelocity.setValue(speed);
    }

    public LiveData<VibrationState> getVibrationState() {
        return vibrationState;
    }

    public LiveData<SelectedVibrationPattern> getSelectedPattern() {
        return selectedPattern;
    }

    public LiveData<String> getTitle() {
        return title;
    }

    public LiveData<Double> getSliderValue() {
        return sliderValue;
    }

    public LiveData<Float> getAnimationSpeed() {
        return animationSpeed;
    }

    public LiveData<Float> getWaveVelocity() {
        return waveVelocity;
    }

    /** The strength slider's value, 0..10. */
    public MutableLiveData<Float> getBrightness() {
        return brightness;
    }

    /** The speed slider's value. */
    public MutableLiveData<Float> getVolume() {
        return volume;
    }

    public MutableLiveData<Float> getTimeWithVibration() {
        return timeWithVibration;
    }

    public MutableLiveData<Float> getTimeWithoutVibration() {
        return timeWithoutVibration;
    }

    /** The lock switch. */
    public MutableLiveData<Boolean> getNotificationEnabled() {
        return notificationEnabled;
    }

    /** The lock switch, read by the home screen. */
    public LiveData<Boolean> isLoading() {
        return notificationEnabled;
    }

    public int getStopCount() {
        return stopCount;
    }

    /** While a slider is dragged (Tracking) changes wait; at its end (Idle) they reach a running vibration. */
    public void setScreenState(ScreenState state) {
        screenState = state;
        refreshUnlessTracking();
    }

    /** Starts the vibration, or stops it when it runs. */
    public void startVibration() {
        // A running vibration is stopped and counted in stopCount. Otherwise VibratingState is set
        // before refreshVibration, because that method returns early in any other state.
        if (vibrationState.getValue() instanceof VibrationState.VibratingState) {
            vibrationManager.stop();
            stopCount++;
            vibrationState.setValue(VibrationState.StoppedVibrationState.INSTANCE);
        } else {
            vibrationState.setValue(VibrationState.VibratingState.INSTANCE);
            refreshVibration();
        }
    }

    public void selectCustomPattern() {
        // Custom id 0 with a null predefined id; refreshVibration checks the custom id first, so a
        // non-null custom id wins.
        selectedPattern.setValue(new SelectedVibrationPattern(0, null));
        refreshVibration();
    }

    public void selectPredefinedPattern(int patternId) {
        selectedPattern.setValue(new SelectedVibrationPattern(null, patternId));
        refreshVibration();
    }

    private void refreshUnlessTracking() {
        // While Tracking, settings are still saved but not played; the next Idle passed to
        // setScreenState plays them.
        if (screenState instanceof ScreenState.Idle) {
            refreshVibration();
        }
    }

    /** Plays the current settings again when the vibration runs. */
    public void refreshVibration() {
        if (!(vibrationState.getValue() instanceof VibrationState.VibratingState)) {
            return;
        }
        long[] timings;
        int[] amplitudes;
        SelectedVibrationPattern selection = selectedPattern.getValue();
        // The step lengths are scaled so their sum equals the stored duration. Then one step
        // lasting the stored delay is added, with amplitude 0 (the new array's default). The
        // custom amplitudes must be at least as long as the timings.
        if (selection != null && selection.getCustomPatternId() != null) {
            VibrationCustomPattern stored = store.getVibrationPattern(context);
            VibrationCustomPattern custom = stored != null ? stored : VibrationCustomPattern.DEFAULT;
            long[] customTimings = custom.getTimings();
            int[] customAmplitudes = custom.getAmplitudes();
            timings = new long[customTimings.length + 1];
            amplitudes = new int[customTimings.length + 1];
            long total = 0;
            for (long t : customTimings) {
                total += t;
            }
            // Example: timings {100, 300} with a duration of 2000 give a total of 400, so the
            // steps become 500 and 1500, then the delay. A zero total makes every step 0.
            int duration = store.getDuration(context);
            for (int i = 0; i < customTimings.length; i++) {
                timings[i] = total > 0 ? customTimings[i] * duration / total : 0;
                amplitudes[i] = customAmplitudes[i];
            }
            timings[customTimings.length] = store.getDelay(context);
        } else {
            // A null selection or id plays PredefinedPattern.DEFAULT. The arrays are cloned
            // because the loop below scales them in place.
            int id = selection != null && selection.getVibrationPatternId() != null ? selection.getVibrationPatternId() : PredefinedPattern.DEFAULT.getId();
            PredefinedPattern pattern = PredefinedPattern.values()[id];
            timings = pattern.getTimings().clone();
            amplitudes = pattern.getAmplitudes().clone();
        }
        // Strength 0..10 maps to 0..1 and speed divides each step. At strength 5 and speed 2, a
        // 300-length step at 255 becomes 150 at round(127.5) = 128. The clamp keeps every
        // amplitude within 0..255.
        float strength = store.getIntensity(context) / 10f;
        float speed = store.getVolume(context);
        for (int i = 0; i < timings.length; i++) {
            timings[i] = (long) (timings[i] / speed);
            amplitudes[i] = Math.min(255, Math.max(0, Math.round(amplitudes[i] * strength)));
        }
        vibrationManager.start(timings, amplitudes, 0);
    }

    @Override
    protected void onCleared() {
        // Stops playback when the view model is discarded.
        vibrationManager.stop();
    }
}
