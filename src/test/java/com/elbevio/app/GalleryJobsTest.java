/*
 * Robolectric tests for the project detail, project status, progress gallery, location news,
 * announcement and testimony video screens, checked against the records held by `backend`. Each
 * test signs in with `member()` or `guest()`, opens an activity, and waits with `waitUntil` until
 * the adapter counts match the filtered backend records before it reads any row. Taps are then
 * checked in one of two ways: through the next Intent the activity started, read with `opened()`
 * and optionally run with `start()`, or through the presence of the "Image" dialog fragment.
 * `launched()` supplies the expected project tiles for several tests, and `laidOut()` makes
 * off-screen rows exist so they can be inspected.
 */
package com.elbevio.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elbevio.app.adapters.TestimoneyVideoAdapter;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.objects.TestimoneyVideosDO;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import uk.co.senab.photoview.PhotoView;

import static backend.BackendServer.obj;
import static backend.BackendServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Project details, project status, progress galleries, location news and announcements, testimony videos. */
public class GalleryJobsTest extends AppTestBase {

    @Test
    public void projectDetailsOpenVideosBrochuresAndImages() {
        member();
        ProjectDetailActivity a = open(ProjectDetailActivity.class, "from", "dashboard_screen");
        List<JsonObject> items = backend.where("project_details", "project_id", "1");
        // `count` returns -1 while no adapter is set, so this wait cannot pass early even when the
        // backend has zero detail records.
        waitUntil(() -> count(a.rcvProjectDetails) == items.size());
        assertEquals("Project Details", a.getTittle());
        for (int i = 0; i < items.size(); i++) {
            View row = laidOut(a.rcvProjectDetails, i);
            assertEquals(str(items.get(i), "title"), text(row, R.id.tvTittle));
            // The branches below follow `url` and `type`. A url containing "youtube" is checked
            // first, so it goes to the player even when its type is "2". Type "2" opens an Intent
            // whose data is the url. Any other item shows the "Image" dialog.
            click(row.findViewById(R.id.llMain));
            String url = base(str(items.get(i), "url")), type = str(items.get(i), "type");
            if (url.contains("youtube")) assertEquals(url, opened(a, WebViewVideoPlayerActivity.class).getStringExtra("youtubeID"));
            else if (type.equals("2")) assertEquals(url, shadowOf(a).getNextStartedActivity().getDataString());
            else assertTrue(shown(a, "Image"));
        }
    }

    @Test
    public void projectStatusTilesAndTheDefaultProjectCardOpenItsGalleries() {
        member();
        ProjectStatusActivity a = open(ProjectStatusActivity.class, "from", "dashboard_screen");
        List<JsonObject> launched = launched();
        waitUntil(() -> count(a.rvProjectStatus) == launched.size());
        assertEquals("Projects", a.getTittle());
        // The default project card is visible when opened from the dashboard. The location news
        // test expects it to be GONE.
        assertEquals(View.VISIBLE, a.llMainProject.getVisibility());
        click(a.llMainProject);
        Intent main = opened(a, GalleriesListActivity.class);
        // `member()` saved project 1 as the default, so the card carries that id along with the
        // status details of the first launched project.
        assertEquals("1", main.getStringExtra("project_id"));
        assertEquals(str(launched.get(0), "status_details"), main.getStringExtra("project_status_details"));
        // Tile position 1 carries the name of `launched().get(1)`, so tiles follow the backend
        // order of launched projects.
        click(laidOut(a.rvProjectStatus, 1).findViewById(R.id.ivLogo));
        Intent tile = opened(a, GalleriesListActivity.class);
        assertEquals(str(launched.get(1), "name"), tile.getStringExtra("project_name"));
    }

    @Test
    public void progressGalleriesFollowTheProjectPickedInTheSpinner() {
        guest();
        JsonObject p1 = backend.find("projects", "id", "1"), p2 = backend.find("projects", "id", "2");
        GalleriesListActivity a = open(GalleriesListActivity.class, "project_id", "1", "project_name", str(p1, "name"),
                "project_status_details", str(p1, "status_details"));
        waitUntil(() -> count(a.recycler) == 2);
        // The spinner holds one entry more than the launched projects. Position 0 is that extra
        // entry, which is selected below to reach the empty state.
        assertEquals(launched().size() + 1, a.spinnerProject.getCount());
        assertEquals(str(p1, "name"), a.tvLocationName.getText().toString());
        assertEquals(str(p1.getAsJsonObject("project_other_detail"), "rera_number"), a.txtRERA.getText().toString());
        assertEquals(Arrays.asList("Roads completed on 2026-09-30", "Site development"), titles(a.recycler));

        // `positionOf` matches spinner items by project id. The gallery list then reloads with
        // project 2's records, and the RERA and status texts switch with it.
        a.spinnerProject.setSelection(positionOf(a, "2"));
        waitUntil(() -> count(a.recycler) == backend.where("galleries", "project_id", "2").size());
        assertEquals(str(p2, "status_details"), a.txtProStatus.getText().toString());
        assertEquals(str(p2.getAsJsonObject("project_other_detail"), "rera_number"), a.txtRERA.getText().toString());

        // Selecting the extra entry at position 0 shows `txtNoData` and hides the scroll view
        // holding the galleries.
        a.spinnerProject.setSelection(0);
        waitUntil(() -> a.txtNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.nestScrollView.getVisibility());
    }

    @Test
    public void locationNewsGalleryOpensFromItsProjectTile() {
        guest();
        // With "from" set to "location_news" the same activity is titled "Location News", hides
        // the default project card, and its tiles open `ProjectStatusGalleryActivity` with that
        // "from" value passed on.
        ProjectStatusActivity news = open(ProjectStatusActivity.class, "from", "location_news");
        waitUntil(() -> count(news.rvProjectStatus) == launched().size());
        assertEquals("Location News", news.getTittle());
        assertEquals(View.GONE, news.llMainProject.getVisibility());
        click(laidOut(news.rvProjectStatus, 0).findViewById(R.id.ivLogo));
        Intent next = opened(news, ProjectStatusGalleryActivity.class);
        assertEquals("location_news", next.getStringExtra("from"));

        ProjectStatusGalleryActivity a = start(next);
        RecyclerView images = grid(a, R.id.rcvImages), videos = grid(a, R.id.rcvVideos);
        List<JsonObject> all = backend.where("location_news", "project_id", "1");
        // For a guest, the image grid is expected to hold only records with no `members_only` key
        // and an empty `video_url`.
        List<JsonObject> shown = all.stream().filter(m -> !m.has("members_only") && str(m, "video_url").isEmpty()).collect(Collectors.toList());
        waitUntil(() -> count(images) == shown.size() && count(videos) == 1);
        // The gallery title is the first launched project's name followed by " - Gallery".
        assertEquals(str(launched().get(0), "name") + " - Gallery", a.getTittle());
        click(laidOut(images, 0).findViewById(R.id.ivLogo2));
        assertTrue(shown(a, "Image"));
        ViewPager pager = dialogView(a).findViewById(R.id.viePager);
        assertEquals(str(shown.get(0), "title"), text(pager.getChildAt(0), R.id.tvTittle));
        // Tapping `llVideos` switches to the videos tab before the video row is tapped.
        click(a.findViewById(R.id.llVideos));
        click(laidOut(videos, 0).findViewById(R.id.ivLogo));
        JsonObject video = all.stream().filter(m -> !str(m, "video_url").isEmpty()).findFirst().get();
        assertEquals(base(str(video, "video_url")), opened(a, WebViewVideoPlayerActivity.class).getStringExtra("youtubeID"));
    }

    @Test
    public void galleryExtrasPickTheServiceAndARefusedCallShowsNoData() {
        // With no sign-in and a token of "expired", the announcement call is refused and the
        // screen reports "Data not available".
        AppConstants.getInstatnce().setTOKEN("expired");
        open(ProjectStatusGalleryActivity.class, "from", "elbevio_announcements");
        waitUntil(() -> "Data not available".equals(ShadowToast.getTextOfLatestToast()));

        guest();
        ProjectStatusGalleryActivity ann = open(ProjectStatusGalleryActivity.class, "from", "elbevio_announcements");
        RecyclerView annImages = grid(ann, R.id.rcvImages);
        waitUntil(() -> count(annImages) == backend.list("announcements").size());
        assertEquals("Elbevio Announcements", ann.getTittle());
        // The announcements gallery hides the header layout that the project galleries show.
        assertEquals(View.GONE, ann.findViewById(R.id.llHeaderLayout).getVisibility());

        JsonObject cat = backend.find("gallery_categories", "id", "1");
        ProjectStatusGalleryActivity a = open(ProjectStatusGalleryActivity.class, "from", "project_status", "CategoryId", "1",
                "CategoryName", str(cat, "name"));
        List<JsonObject> media = backend.where("category_media", "category_id", "1");
        // Media with a non-empty `video_url` go to the videos grid and the rest go to the images
        // grid. For example, 5 records of which 2 are videos give 3 images and 2 videos.
        long vids = media.stream().filter(m -> !str(m, "video_url").isEmpty()).count();
        RecyclerView images = grid(a, R.id.rcvImages), videos = grid(a, R.id.rcvVideos);
        waitUntil(() -> count(images) == media.size() - vids && count(videos) == vids);
        assertEquals(str(cat, "name") + " - Gallery", a.getTittle());
        // Switching tabs shows the videos grid and hides the images grid.
        click(a.findViewById(R.id.llVideos));
        assertEquals(View.VISIBLE, videos.getVisibility());
        assertEquals(View.GONE, images.getVisibility());
    }

    @Test
    public void testimonyVideoPlaysInThePlayer() {
        guest();
        TestimonyVideosActivity home = open(TestimonyVideosActivity.class);
        JsonArray videos = backend.db.getAsJsonArray("testimonials");
        waitUntil(() -> count(home.rcv_testimony) == videos.size());
        click(laidOut(home.rcv_testimony, 1).findViewById(R.id.rlContent));
        Intent play = opened(home, WebViewVideoPlayerActivity.class);
        String src = base(str(videos.get(1).getAsJsonObject(), "src"));
        assertEquals(src, play.getStringExtra("youtubeID"));
        WebViewVideoPlayerActivity player = start(play);
        // The player's WebView loads the same value that was passed as the `youtubeID` extra.
        assertEquals(src, shadowOf((WebView) player.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void eachTestimonyRowKeepsItsOwnVideosAndViewAllShowsThem() {
        guest();
        TestimonyVideosActivity home = open(TestimonyVideosActivity.class);
        JsonArray videos = backend.db.getAsJsonArray("testimonials"), one = new JsonArray();
        one.add(videos.get(0));
        Gson gson = new Gson();
        // The adapter is built directly from two DOs parsed with Gson. `a` holds every testimonial
        // video and `b` holds only the first one.
        TestimoneyVideosDO a = gson.fromJson(obj("project_name", "Green Valley", "project_hn", "GV", "videos", videos), TestimoneyVideosDO.class);
        TestimoneyVideosDO b = gson.fromJson(obj("project_name", "Silver Oaks", "project_hn", "SO", "videos", one), TestimoneyVideosDO.class);
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        TestimoneyVideoAdapter adapter = new TestimoneyVideoAdapter(home, new ArrayList<>(Arrays.asList(a, b)));
        list.setAdapter(adapter);
        // Laying out position 1 binds both rows before `refreshList` swaps their order. The nested
        // video counts must then follow each row's new DO rather than its earlier binding.
        laidOut(list, 1);
        adapter.refreshList(new ArrayList<>(Arrays.asList(b, a)));
        assertEquals(1, count(laidOut(list, 0).findViewById(R.id.rcv_testimony_videos)));
        assertEquals(2, count(laidOut(list, 1).findViewById(R.id.rcv_testimony_videos)));

        click(laidOut(list, 1).findViewById(R.id.view_all_tv));
        ViewAllVideosActivity all = start(opened(home, ViewAllVideosActivity.class));
        // The title joins `project_name` and `project_hn` with " - ".
        assertEquals("Green Valley - GV", all.getTittle());
        assertEquals(videos.size(), count(all.rcvVideos));
        click(laidOut(all.rcvVideos, 0).findViewById(R.id.rlContent));
        assertEquals(base(str(videos.get(0).getAsJsonObject(), "src")), opened(all, WebViewVideoPlayerActivity.class).getStringExtra("youtubeID"));
    }

    @Test
    public void progressRowsMarkRecentUpdatesAndPageThroughImages() {
        member();
        GalleriesListActivity a = open(GalleriesListActivity.class, "project_id", "1", "from", "dashboard_screen");
        List<JsonObject> galleries = backend.where("galleries", "project_id", "1");
        // A member opened from the dashboard sees one row fewer than the backend has for project
        // 1, including "Members' preview", and no project spinner.
        waitUntil(() -> count(a.recycler) == galleries.size() - 1);
        assertEquals(View.GONE, a.llSpinner.getVisibility());
        assertEquals(Arrays.asList("Roads completed on 2026-09-30", "Site development", "Members' preview"), titles(a.recycler));
        assertEquals(View.VISIBLE, laidOut(a.recycler, 0).findViewById(R.id.rlCompleted).getVisibility());

        // The images of the first backend gallery are checked against the grid inside the second
        // list row.
        JsonArray imgs = galleries.get(0).getAsJsonArray("images");
        RecyclerView grid = laidOut(a.recycler, 1).findViewById(R.id.rvSubElbevioPrePro);
        assertEquals(imgs.size(), count(grid));
        for (int i = 0; i < imgs.size(); i++) {
            JsonObject img = imgs.get(i).getAsJsonObject();
            // The recent-update badge shows when `days_ago` is at most 7, so 7 shows it and 8
            // hides it. The play icon shows only for images with a `feature_url`.
            assertEquals(img.get("days_ago").getAsInt() <= 7 ? View.VISIBLE : View.GONE, laidOut(grid, i).findViewById(R.id.txtRecntUpd).getVisibility());
            assertEquals(str(img, "feature_url").isEmpty() ? View.GONE : View.VISIBLE, laidOut(grid, i).findViewById(R.id.ivPlay).getVisibility());
        }
        // Image 2 has a `feature_url`, so tapping it opens the player instead of the image pager.
        click(laidOut(grid, 2).findViewById(R.id.ivElbevio));
        assertEquals(base(str(imgs.get(2).getAsJsonObject(), "feature_url")), opened(a, WebViewVideoPlayerActivity.class).getStringExtra("youtubeID"));

        click(laidOut(grid, 1).findViewById(R.id.ivElbevio));
        assertTrue(shown(a, "Image"));
        View pagerView = dialogView(a);
        ViewPager pager = pagerView.findViewById(R.id.viePager);
        // The pager opens on the tapped image, index 1.
        assertEquals(1, pager.getCurrentItem());
        click(pagerView.findViewById(R.id.ivRight));
        // Two taps on `ivRight` end on page 2, not page 3. One tap on `ivLeft` then returns to
        // page 1.
        click(pagerView.findViewById(R.id.ivRight));
        assertEquals(2, pager.getCurrentItem());
        click(pagerView.findViewById(R.id.ivLeft));
        assertEquals(1, pager.getCurrentItem());
        PhotoView photo = pager.getChildAt(0).findViewById(R.id.ivLargeImage);
        photo.getOnViewTapListener().onViewTap(photo, 0, 0);
        // The looper is idled so that the dismissal started by the photo tap has run before the
        // fragment lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!shown(a, "Image"));
    }

    // ---- helpers ----

    /** User 1 logged in, with default project 1 as the location screen saves it. */
    private static void member() {
        // Signs in with user 1's credentials and saves project "1" as the default project.
        signIn("100001", "15-08-1985", "1");
    }

    private static List<JsonObject> launched() {
        List<JsonObject> out = backend.where("projects", null, null);
        // Only projects whose `islaunched` is exactly the string "1" remain, in backend order.
        out.removeIf(p -> !"1".equals(str(p, "islaunched")));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent i) {
        try {
            // The activity class is resolved from the Intent's component name, so any Intent
            // returned by `opened()` can be started. A missing class fails the test through an
            // AssertionError.
            return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent opened(Activity a, Class<?> c) {
        // Each call takes the next Intent the activity started, so calls must come in the same
        // order as the taps that started them.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    private static int count(RecyclerView rv) {
        // -1 means no adapter is set yet, which keeps "not loaded" apart from an empty list of 0.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out tall enough for all its rows, attached to a window or not, and returns row i. */
    private static View laidOut(RecyclerView rv, int i) {
        // The width is exactly 1080 and the height is UNSPECIFIED, so the list measures to its
        // full content and every row gets laid out. `findViewByPosition` can therefore reach rows
        // beyond one screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // The list is laid out again for each row, and `tvTitle` is read from every row the
        // adapter reports.
        for (int i = 0; i < count(rv); i++) out.add(text(laidOut(rv, i), R.id.tvTitle));
        return out;
    }

    private static int positionOf(GalleriesListActivity a, String projectId) {
        for (int i = 0; i < a.spinnerProject.getCount(); i++)
            if (projectId.equals(((com.elbevio.app.objects.GalleryDO) a.spinnerProject.getItemAtPosition(i)).getProject_id())) return i;
        return -1;
    }

    private static RecyclerView grid(FragmentActivity a, int id) {
        // The grids live inside the fragment placed in `R.id.container`, not directly in the
        // activity layout.
        return a.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(id);
    }

    private static boolean shown(FragmentActivity a, String tag) {
        // Presence of a fragment with the given tag stands for the dialog being shown.
        // `positionOf` returns -1 when no spinner item has the project id.
        return a.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    private static View dialogView(FragmentActivity a) {
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Image")).getView();
    }
}
