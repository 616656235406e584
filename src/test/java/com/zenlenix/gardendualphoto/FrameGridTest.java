/*
 * Robolectric tests that drive the gallery, FrameGrid, from its real launch intent. They tap menu
 * rows and thumbnails, then check the grid's adapter, the Shared statics, the row highlight
 * colours and the intents started. They also check the lines that FirebaseAnalytics and
 * FirebaseCrash write to Logcat in this build, so analytics events are asserted as plain text.
 * Category and frame travel to FrameEditor only through Shared, so a test that opens the editor
 * depends on the last taps made in the gallery.
 */
package com.zenlenix.gardendualphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zenlenix.gardendualphoto.gallery.FlowersArray;
import com.zenlenix.gardendualphoto.gallery.GardenArray;
import com.zenlenix.gardendualphoto.gallery.GreenHillsArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameGridTest {

    /** Starts the app as its launcher does: the package's launch intent, under MainApplication. */
    private static ActivityController<FrameGrid> launch() {
        // These two asserts fail early if the application class or the manifest's launcher
        // activity changes. setup() then runs the activity through create, start, resume and
        // visible.
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(FrameGrid.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FrameGrid.class, intent).setup();
    }

    private static List<String> analytics() {
        List<String> lines = new ArrayList<>();
        // Messages come back in the order they were logged, so the last element is the newest
        // event.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) lines.add(item.msg);
        return lines;
    }

    private static String lastEvent() {
        List<String> lines = analytics();
        // This throws if no analytics line has been logged yet.
        return lines.get(lines.size() - 1);
    }

    private static void tap(AdapterView<?> view, int position) {
        // getChildAt takes an index among the visible children, so the first visible position is
        // subtracted. Position 4 with nothing scrolled is child 4.
        view.performItemClick(view.getChildAt(position - view.getFirstVisiblePosition()), position,
                view.getItemIdAtPosition(position));
    }

    @Test
    public void launchShowsMenuButtonsAdAndGardenGrid() {
        ActivityController<FrameGrid> controller = launch();
        FrameGrid grid = controller.get();

        ListView menu = grid.findViewById(R.id.menu_list);
        // Child 0 is a header row, which is why the count is rows.length + 1 and named rows start
        // at position 1.
        TextView header = (TextView) menu.getChildAt(0);
        assertEquals("fonts/header.ttf", shadowOf(header.getTypeface()).getFontDescription().getFamilyName());
        String[] rows = {"Garden", "Green Hills", "Flowers", "Rate US!"};
        assertEquals(rows.length + 1, menu.getCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], ((TextView) menu.getChildAt(i + 1)).getText().toString());
        }

        for (int id : new int[] {R.id.btn_single, R.id.btn_dual}) {
            Button button = grid.findViewById(id);
            assertEquals("fonts/menu.otf", shadowOf(button.getTypeface()).getFontDescription().getFamilyName());
        }
        assertEquals("Single", ((Button) grid.findViewById(R.id.btn_single)).getText().toString());
        assertEquals("Dual", ((Button) grid.findViewById(R.id.btn_dual)).getText().toString());
        assertTrue(grid.findViewById(R.id.adView) instanceof AdView);

        GridView gridView = grid.findViewById(R.id.gridView1);
        assertTrue(gridView.getAdapter() instanceof GardenArray);
        assertEquals(30, gridView.getCount());
        assertEquals("G", Shared.str_category);

        assertEquals(1, analytics().stream().filter("screen: FrameGrid"::equals).count());
        // The screen line goes from 1 to 2 after restart and resume. FrameGrid must therefore log
        // it each time it comes back to the front, not only when created.
        controller.pause().stop().restart().resume();
        assertEquals(2, analytics().stream().filter("screen: FrameGrid"::equals).count());
    }

    @Test
    public void menuRowsSwitchCategoryHighlightRowAndLogIt() {
        FrameGrid grid = launch().get();
        ListView menu = grid.findViewById(R.id.menu_list);
        GridView gridView = grid.findViewById(R.id.gridView1);
        int pressed = grid.getResources().getColor(R.color.pressed_color);

        // Each case holds: menu position, category code, adapter class, first and last drawable
        // ids, and the name used in the event. Garden comes last so the test also switches back to
        // the launch category from another one.
        Object[][] cases = {
                {2, "H", GreenHillsArray.class, R.drawable.j_1m, R.drawable.j_30m, "Green Hills"},
                {3, "F", FlowersArray.class, R.drawable.f_1m, R.drawable.f_30m, "Flowers"},
                {1, "G", GardenArray.class, R.drawable.g_1m, R.drawable.g_30m, "Garden"},
        };
        for (Object[] c : cases) {
            int row = (Integer) c[0];
            tap(menu, row);

            assertEquals(c[1], Shared.str_category);
            assertEquals(c[2], gridView.getAdapter().getClass());
            assertEquals(30, gridView.getCount());
            assertEquals(c[3], gridView.getAdapter().getItem(0));
            assertEquals(c[4], gridView.getAdapter().getItem(29));
            for (int j = 0; j < menu.getChildCount(); j++) {
                // Every child, header included, must have a ColorDrawable background. Only the
                // tapped position has the pressed colour, so earlier highlights must be cleared.
                int colour = ((ColorDrawable) menu.getChildAt(j).getBackground()).getColor();
                assertEquals(j == row ? pressed : Color.TRANSPARENT, colour);
            }
            assertEquals("event: category category_name=Category " + c[5] + " Select", lastEvent());
        }
    }

    @Test
    public void rateUsOpensStorePage() {
        FrameGrid grid = launch().get();
        // Position 4 is "Rate US!", counting the header at 0.
        tap(grid.findViewById(R.id.menu_list), 4);

        Intent store = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.zenlenix.gardendualphoto"), store.getData());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // No app handles the store link: the tap is logged and the gallery stays up.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(grid.findViewById(R.id.menu_list), 4);
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("FrameGrid").get(0).type);
        assertFalse(grid.isFinishing());
    }

    @Test
    public void thumbnailOpensThatFrameOfTheCategory() {
        FrameGrid grid = launch().get();
        ListView menu = grid.findViewById(R.id.menu_list);
        GridView gridView = grid.findViewById(R.id.gridView1);

        // Each case holds: menu position, category code, 1-based frame, and expected drawable. The
        // grid position is frame minus one, so frame 5 taps position 4.
        Object[][] cases = {{3, "F", 5, R.drawable.f_5m}, {2, "H", 1, R.drawable.j_1m}, {1, "G", 3, R.drawable.g_3m}};
        for (Object[] c : cases) {
            tap(menu, (Integer) c[0]);
            int frame = (Integer) c[2];
            tap(gridView, frame - 1);

            assertEquals(frame, Shared.int_frame_num);
            String event = lastEvent();
            // Bundle key order is not fixed, so each parameter is checked on its own rather than
            // matching one whole line.
            assertTrue(event, event.startsWith("event: frame_gallery "));
            assertTrue(event, event.contains(" category_name=" + c[1]));
            assertTrue(event, event.contains(" frame_no=FrameNo: " + frame));
            assertTrue(event, event.contains(" option=gallery_selected"));

            Intent open = shadowOf(grid).getNextStartedActivity();
            assertEquals(FrameEditor.class.getName(), open.getComponent().getClassName());
            // Only the captured intent is passed in. The editor reads category and frame from
            // Shared, which still hold what this iteration's taps set.
            FrameEditor editor = Robolectric.buildActivity(FrameEditor.class, open).setup().get();
            ImageView shown = editor.findViewById(R.id.imgFrame);
            assertEquals(c[3], shadowOf(shown.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void backFinishesGallery() {
        FrameGrid grid = launch().get();
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
    }

    /** A FrameGrid whose setup throws part-way, after the layout is set. */
    public static class FailingSetup extends FrameGrid {
        @Override
        public LayoutInflater getLayoutInflater() {
            throw new IllegalStateException("no inflater");
        }
    }

    @Test
    public void setupFailureIsReportedAndScreenStaysUp() {
        FailingSetup grid = Robolectric.buildActivity(FailingSetup.class).setup().get();

        ShadowLog.LogItem line = ShadowLog.getLogsForTag("FrameGrid").get(0);
        assertEquals(Log.ERROR, line.type);
        // FrameGrid logs the failure as "Exception : " followed by the message. It also reports
        // the throwable, which appears under the FirebaseCrash tag.
        assertEquals("Exception : no inflater", line.msg);
        assertEquals("no inflater", ShadowLog.getLogsForTag("FirebaseCrash").get(0).throwable.getMessage());
        assertFalse(grid.isFinishing());
        // A null click listener shows that the setup steps after the throw never ran.
        assertNull(((ListView) grid.findViewById(R.id.menu_list)).getOnItemClickListener());
    }
}
