/*
 * Robolectric tests show the sum gate and the character gate on Cocos2dxActivity, tap their
 * buttons and read back both the views and the engine calls. A shadow of Cocos2dxHelper records
 * the show, change and jisuan callbacks. A passed gate therefore appears as show, and a closed one
 * as change. Each gate is found as the last child of the content view. Helpers map digits to
 * button ids, parse the sum text and name the drawable an image shows by comparing constant
 * states. Timed steps go through afterTimer.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The two parental gates, as the engine shows them on the main activity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GateTest.Engine.class)
public class GateTest {
    @Implements(Cocos2dxHelper.class)
    public static class Engine {
        /**
         * Static because the shadow methods are static; setUp clears it before every test.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void ShowZfcmJiaZhang() { calls.add("show"); }

        @Implementation
        protected static void ChangeZfcmJiaZhang() { calls.add("change"); }

        @Implementation
        protected static void SetZfcmJiSuan(boolean up) { calls.add("jisuan " + up); }
    }

    private Cocos2dxActivity activity;

    @Before
    public void setUp() {
        Engine.calls.clear();
        activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a 350 ms timer fire and runs what it posted. */
    private static void afterTimer() throws InterruptedException {
        // 800 ms leaves room beyond the 350 ms timer, which runs on its own thread, before the
        // looper is idled.
        Thread.sleep(800);
        idle();
    }

    private void click(View gate, int id) {
        gate.findViewById(id).performClick();
        idle();
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /** The view most recently added to the activity's content. */
    private View top() {
        return content().getChildAt(content().getChildCount() - 1);
    }

    private View showJiSuan() {
        activity._zfcmjiazhang.showJiSuan();
        idle();
        return top();
    }

    private static final int[] DIGITS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3,
            R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};

    private void type(View gate, String digits) {
        for (char c : digits.toCharArray()) {
            click(gate, DIGITS[c - '0']);
        }
    }

    private static int[] sum(View gate) {
        // textView8 reads like "23+41=". Splitting on + and = gives "23" and "41", and the empty
        // tail is dropped.
        String[] xy = ((TextView) gate.findViewById(R.id.textView8)).getText().toString().split("[+=]");
        return new int[] {Integer.parseInt(xy[0]), Integer.parseInt(xy[1])};
    }

    private static String answer(View gate) {
        // For "23+41=" the answer to type is "64".
        return String.valueOf(sum(gate)[0] + sum(gate)[1]);
    }

    private static String typed(View gate) {
        return ((TextView) gate.findViewById(R.id.textView9)).getText().toString();
    }

    @Test
    public void sumGatePassedWithTheRightAnswer() throws Exception {
        int before = content().getChildCount();
        View gate = showJiSuan();
        // Showing the gate adds two children to content; a right answer removes both once the
        // timer has run, and reports show once.
        assertEquals(before + 2, content().getChildCount());
        assertEquals("", typed(gate));
        type(gate, answer(gate));
        afterTimer();
        assertEquals(before, content().getChildCount());
        assertEquals(List.of("show"), Engine.calls);
    }

    @Test
    public void sumStaysInItsRange() {
        View gate = showJiSuan();
        // 3000 deals sample the random range: x runs from 10 to 69, y is at least 10, and x + y is
        // at most 79.
        for (int i = 0; i < 3000; i++) {
            activity._zfcmjiazhang.jiSuanView.init();
            int x = sum(gate)[0];
            int y = sum(gate)[1];
            assertTrue("x=" + x, x >= 10 && x <= 69);
            assertTrue("x=" + x + " y=" + y, y >= 10 && x + y <= 79);
        }
    }

    private static boolean hasText(View gate, String text) {
        ArrayList<View> found = new ArrayList<>();
        gate.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    @Config(qualifiers = "zh")
    public void chineseDeviceGetsTheChineseSumGate() {
        // The zh qualifier makes ZfcmJiaZhang pick cn, and the gate then carries the Chinese
        // label.
        assertTrue(hasText(showJiSuan(), "关闭"));
    }

    @Test
    public void wrongAnswerOrLeadingZeroShowsTheCrossAndBlocksKeys() throws Exception {
        View gate = showJiSuan();
        assertTrue(hasText(gate, "Close"));
        // imageView10 is hidden by alpha 0, not by visibility.
        ImageView cross = gate.findViewById(R.id.imageView10);
        assertEquals(0f, cross.getAlpha(), 0f);
        // One more than the sum is wrong: the cross appears, the typed text is cleared, and keys
        // are ignored until the timer hides the cross again.
        type(gate, String.valueOf(Integer.parseInt(answer(gate)) + 1));
        assertEquals(1f, cross.getAlpha(), 0f);
        assertEquals("", typed(gate));
        type(gate, "5");
        assertEquals("", typed(gate));
        afterTimer();
        assertEquals(0f, cross.getAlpha(), 0f);
        // A leading 0 counts as wrong at once. After the timer a 5 is accepted, and no engine call
        // is made at any point.
        type(gate, "0");
        assertEquals(1f, cross.getAlpha(), 0f);
        afterTimer();
        type(gate, "5");
        assertEquals("5", typed(gate));
        assertTrue(Engine.calls.isEmpty());
    }

    @Test
    public void clearKeysEmptyTheAnswerAndCloseKeyLeaves() {
        int before = content().getChildCount();
        View gate = showJiSuan();
        showJiSuan();
        // Showing twice still adds only two children, so a second show does not stack another
        // copy.
        assertEquals(before + 2, content().getChildCount());
        // Both button10 and button11 empty the typed answer.
        for (int clear : new int[] {R.id.button10, R.id.button11}) {
            type(gate, "3");
            click(gate, clear);
            assertEquals("", typed(gate));
        }
        // The Close key removes the gate and reports jisuan false and then change, in that order.
        click(gate, R.id.button);
        assertEquals(before, content().getChildCount());
        assertEquals(List.of("jisuan false", "change"), Engine.calls);
    }

    private static final int[] ICONS = {R.id.icon1, R.id.icon2, R.id.icon3, R.id.icon4, R.id.icon5, R.id.icon6};
    private static final int[] SLOTS = {R.id.target1, R.id.target2, R.id.target3};

    private View showHanZi() {
        activity._zfcmjiazhang.showHanZi();
        idle();
        return top();
    }

    /** The name of the drawable an image shows: zi_N, zi_N_xu (a hint) or zfcm_18. */
    private String shown(View gate, int id) {
        // Drawables loaded from one resource share a constant state, so comparing states tells
        // which resource an image shows.
        Drawable.ConstantState state = ((ImageView) gate.findViewById(id)).getDrawable().getConstantState();
        // The candidates are zfcm_18 plus zi_1 to zi_21 and their _xu hint forms, 43 names in all.
        List<String> names = new ArrayList<>(List.of("zfcm_18"));
        for (int n = 1; n <= 21; n++) {
            names.add("zi_" + n);
            names.add("zi_" + n + "_xu");
        }
        for (String name : names) {
            int res = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
            if (activity.getDrawable(res).getConstantState() == state) {
                return name;
            }
        }
        return null;
    }

    /** The icon that shows the character hinted in a slot. */
    private int iconFor(View gate, int slot) {
        String hint = shown(gate, slot);
        for (int icon : ICONS) {
            // A slot hinting zi_7_xu matches the icon that shows zi_7.
            if ((shown(gate, icon) + "_xu").equals(hint)) {
                return icon;
            }
        }
        throw new AssertionError("no icon for " + hint);
    }

    @Test
    public void characterGatePassedWithThreeRightPicks() throws Exception {
        int before = content().getChildCount();
        View gate = showHanZi();
        // Each slot's icon is tapped twice, after which the slot shows the plain character. The
        // timers after the first two picks run with no engine call, and the third pick's timer
        // hides the gate and reports show.
        for (int i = 0; i < 3; i++) {
            int icon = iconFor(gate, SLOTS[i]);
            click(gate, icon);
            click(gate, icon);
            assertEquals(shown(gate, icon), shown(gate, SLOTS[i]));
            if (i < 2) {
                afterTimer();
                assertTrue(Engine.calls.isEmpty());
            }
        }
        afterTimer();
        assertEquals(before, content().getChildCount());
        assertEquals(List.of("show"), Engine.calls);
    }

    private boolean slotsAll(View gate, String suffix) {
        for (int slot : SLOTS) {
            if (!shown(gate, slot).endsWith(suffix)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void wrongPickBlanksTheSlotsThenDealsAgain() throws Exception {
        View gate = showHanZi();
        // After the removals, wrong holds only icons whose character is hinted in no slot.
        List<Integer> wrong = new ArrayList<>();
        for (int icon : ICONS) {
            wrong.add(icon);
        }
        for (int slot : SLOTS) {
            wrong.remove(Integer.valueOf(iconFor(gate, slot)));
        }
        int right = iconFor(gate, R.id.target1);
        // A wrong pick blanks every slot to zfcm_18, and a right pick made straight after is
        // ignored.
        click(gate, wrong.get(0));
        assertTrue(slotsAll(gate, "zfcm_18"));
        click(gate, right);
        assertTrue(slotsAll(gate, "zfcm_18"));
        // After the timer a new deal puts hints in all three slots.
        afterTimer();
        assertTrue(slotsAll(gate, "_xu"));
        assertTrue(Engine.calls.isEmpty());
    }

    @Test
    public void renewKeyDealsAgainAndCloseKeyLeaves() {
        int before = content().getChildCount();
        View gate = showHanZi();
        // A right pick for slot 2 leaves at least one slot no longer showing a hint.
        click(gate, iconFor(gate, R.id.target2));
        assertFalse(slotsAll(gate, "_xu"));
        // button10 deals again, bringing the hints back in every slot.
        click(gate, R.id.button10);
        assertTrue(slotsAll(gate, "_xu"));
        // Close removes the gate and reports change only.
        click(gate, R.id.button);
        assertEquals(before, content().getChildCount());
        assertEquals(List.of("change"), Engine.calls);
    }
}
