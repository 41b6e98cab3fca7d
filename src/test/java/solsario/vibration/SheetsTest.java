/*
 * Tests the bottom sheets started from the home screen: choosing a predefined or custom pattern,
 * setting the custom pattern's on and off times, and editing its amplitudes on a chart. Sheets are
 * dialog fragments found by tag in the activity's fragment manager; their views sit in the dialog
 * window and are measured and laid out by hand before they are read or touched. Each test checks
 * what the sheet stores in ChartDataStore, what the home screen then shows, and what the vibrator
 * shadow plays. Flags are set before the screen or sheet that reads them is opened.
 */
package solsario.vibration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import org.junit.Test;

import java.util.Arrays;

import app.ads.ChartDataStore;
import app.vibration.FeatureFlag;
import app.vibration.VibrationCustomPattern;

/** The home screen's sheets: pick a pattern, customize timings, edit the custom pattern. */
public class SheetsTest extends AppTestBase {
    private DialogFragment sheet(String tag) {
        // Idles first so that a pending show or dismiss is committed; returns null once the sheet
        // is gone.
        idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private View sheetView(String tag, int id) {
        View root = sheet(tag).requireDialog().getWindow().getDecorView();
        // Lays out the dialog's window at 1080 px wide and up to 2200 px tall, so its lists bind
        // rows and its views get sizes and positions for touches.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root.findViewById(id);
    }

    private MaterialCardView patternCard(int listId, int position) {
        RecyclerView list = (RecyclerView) sheetView("VibrationPatternsBottomSheet", listId);
        // findViewHolderForAdapterPosition finds only rows that are laid out, which is why
        // sheetView lays the sheet out first.
        return (MaterialCardView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int homeImage() {
        // The shadow reports which drawable resource the home image was created from.
        return shadowOf(this.<ImageView>view(R.id.fragment_home_pattern_image).getDrawable()).getCreatedFromResId();
    }

    private void pickCustomPattern() {
        click(R.id.fragment_home_patterns_button);
        // Position 0 of the custom list holds the custom pattern picked in these tests.
        patternCard(R.id.customPatternList, 0).performClick();
        idle();
    }

    @Test
    public void pickingAPatternKeepsItShowsItAndPlaysIt() {
        // Starting first lets the test check that the pick replays the new pattern right away.
        click(R.id.fragment_home_start_button);
        click(R.id.fragment_home_patterns_button);
        RecyclerView predefined = (RecyclerView) sheetView("VibrationPatternsBottomSheet", R.id.predefinedPatternList);
        // There are six predefined patterns, and position 1 is picked.
        assertEquals(6, predefined.getAdapter().getItemCount());
        patternCard(R.id.predefinedPatternList, 1).performClick();
        idle();
        // Picking dismisses the sheet, stores the id, shows the pattern's image and plays it.
        assertNull(sheet("VibrationPatternsBottomSheet"));
        assertEquals(Integer.valueOf(1), ChartDataStore.instance.getVibrationType(context()).getVibrationPatternId());
        assertEquals(R.drawable.pattern_pulse, homeImage());
        // Pattern 1 plays as 0 ms of delay, then 300 ms on and 300 ms off.
        assertArrayEquals(new long[]{0, 300, 300}, vibrator().getPattern());

        click(R.id.fragment_home_patterns_button);
        // When the sheet is reopened, the picked card has the selected color and another card the
        // unselected one.
        int selected = patternCard(R.id.predefinedPatternList, 1).getCardBackgroundColor().getDefaultColor();
        int other = patternCard(R.id.predefinedPatternList, 2).getCardBackgroundColor().getDefaultColor();
        assertEquals(context().getColor(R.color.card_selected), selected);
        assertEquals(context().getColor(R.color.card_unselected), other);
        // Choosing the custom pattern stores it as custom id 0 and shows the editor button in
        // place of the customize button.
        patternCard(R.id.customPatternList, 0).performClick();
        idle();
        assertEquals(Integer.valueOf(0), ChartDataStore.instance.getVibrationType(context()).getCustomPatternId());
        assertEquals(R.drawable.ic_custom_pattern, homeImage());
        assertEquals(View.VISIBLE, view(R.id.fragment_home_editor_button).getVisibility());
        assertEquals(View.GONE, view(R.id.fragment_home_customize_button).getVisibility());
    }

    @Test
    public void patternNamesShowWhenTheNameFlagIsOff() {
        // With this flag off, the home screen shows the named image and the pattern's name.
        setFlag(FeatureFlag.FEATURE_VIBRATION_PATTERN_NAME_ENABLED, "false");
        click(R.id.fragment_home_patterns_button);
        patternCard(R.id.predefinedPatternList, 0).performClick();
        idle();
        assertEquals(R.drawable.pattern_continuous_named, homeImage());
        assertEquals("Continuous", this.<TextView>view(R.id.fragment_home_pattern_name).getText().toString());
    }

    @Test
    public void customizeSheetKeepsTimingsUsedByTheNextVibration() {
        // With the editor-sheet flag off, the custom pattern shows the customize button instead of
        // the editor.
        setFlag(FeatureFlag.FEATURE_VIBRATION_EDITOR_BOTTOM_SHEET_ENABLED, "false");
        pickCustomPattern();
        assertEquals(View.VISIBLE, view(R.id.fragment_home_customize_button).getVisibility());
        click(R.id.fragment_home_customize_button);
        Slider with = (Slider) sheetView("CustomizeVibrationBottomSheet", R.id.timeWithVibrationSlider);
        Slider without = (Slider) sheetView("CustomizeVibrationBottomSheet", R.id.timeWithoutVibrationSlider);
        // The on-time slider starts at 500.
        assertEquals(500f, with.getValue(), 0f);
        // setValue alone must store the times; no drag or close is needed to save them.
        with.setValue(800f);
        without.setValue(200f);
        idle();
        assertEquals(800, ChartDataStore.instance.getDuration(context()));
        assertEquals(200, ChartDataStore.instance.getDelay(context()));
        // The close button dismisses the sheet.
        sheetView("CustomizeVibrationBottomSheet", R.id.closeButton).performClick();
        assertNull(sheet("CustomizeVibrationBottomSheet"));
        click(R.id.fragment_home_start_button);
        // No stored custom pattern: the editor's 18-step ramp fills the time with vibration, then the pause.
        long[] expected = new long[19];
        // The 800 ms on is spread over 18 steps as 800 × 100 / 1800, which integer division makes
        // 80,000 / 1,800 = 44 ms per step (792 ms in total), followed by the 200 ms pause.
        Arrays.fill(expected, 800 * 100 / 1800);
        expected[18] = 200;
        assertArrayEquals(expected, vibrator().getPattern());
    }

    /** Sends a touch to the sheet's window at a point of one of its views (fractions of its size). */
    private void touchSheet(String tag, View target, int action, float xFraction, float yFraction) {
        // The target's window coordinates place the point within the dialog window the event is
        // sent to.
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() * xFraction;
        float y = at[1] + target.getHeight() * yFraction;
        long now = SystemClock.uptimeMillis();
        // Dispatching on the dialog routes the touch through its window to whatever view lies
        // under the point, as a real finger would.
        sheet(tag).requireDialog().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void chartEditorSavesThePointAFingerDrags() {
        pickCustomPattern();
        click(R.id.fragment_home_start_button);
        // Before editing, the custom amplitudes start 0, 15, 30, a ramp of 15 per step that
        // reaches 17 × 15 = 255 at the 18th point.
        assertArrayEquals(new int[]{0, 15, 30}, Arrays.copyOf(playedAmplitudes(), 3));
        click(R.id.fragment_home_editor_button);
        LineChart chart = (LineChart) sheetView("VibrationCreatorFragment", R.id.vibrationChart);
        // The chart shows the same 18 points, with the last at 255.
        assertEquals(18, chart.getLineData().getDataSets().get(0).getEntryCount());
        assertEquals(255f, chart.getLineData().getDataSets().get(0).getEntryForIndex(17).getY(), 0f);
        // The finger goes down at the left edge halfway up, moves upward to 0.2 of the height from
        // the top, and lifts there.
        touchSheet("VibrationCreatorFragment", chart, MotionEvent.ACTION_DOWN, 0f, 0.5f);
        touchSheet("VibrationCreatorFragment", chart, MotionEvent.ACTION_MOVE, 0f, 0.35f);
        touchSheet("VibrationCreatorFragment", chart, MotionEvent.ACTION_MOVE, 0f, 0.2f);
        touchSheet("VibrationCreatorFragment", chart, MotionEvent.ACTION_UP, 0f, 0.2f);
        idle();
        // The release stores the edited pattern with its 18 points, the first of them at 204.
        VibrationCustomPattern saved = ChartDataStore.instance.getVibrationPattern(context());
        assertEquals(18, saved.getAmplitudes().length);
        assertEquals(204, saved.getAmplitudes()[0]);
        // The vibration that is still playing picks up the saved amplitudes, so its first one is
        // 204 too.
        assertEquals(204, playedAmplitudes()[0]);
        // The zoom button closes the sheet without stopping the vibration.
        sheetView("VibrationCreatorFragment", R.id.chartZoomButton).performClick();
        assertNull(sheet("VibrationCreatorFragment"));
        assertTrue(vibrator().isVibrating());
        // The drag did not carry the neighbouring point to the same value.
        assertFalse(saved.getAmplitudes()[1] == 204);
    }
}
