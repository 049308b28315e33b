/*
 * Drives whole user tasks through real activities under Robolectric against a running
 * PortalStandIn. The tasks are starting up, agreeing, signing in, browsing every drawer section,
 * opening and editing classes, registering subjects, sharing, filtering and signing out. A screen
 * is reached in one of two ways. One is launching MainActivity, which redirects according to the
 * agreed preference and the sign-in state. The other is starting a screen's own newIntent and
 * building whatever activity Robolectric recorded. Private helpers wrap the repeated gestures, and
 * every asynchronous result is awaited by polling screen text, bindings, WorkManager or the
 * repository.
 */
package jp.cyvetro.studentportalplus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.Await;
import jp.cyvetro.studentportalplus.PortalTest;
import jp.cyvetro.studentportalplus.Screen;
import jp.cyvetro.studentportalplus.binding.CourseItemBinding;
import jp.cyvetro.studentportalplus.binding.FilterBindingBase;
import jp.cyvetro.studentportalplus.binding.HomeBinding;
import jp.cyvetro.studentportalplus.binding.IconTextItemBinding;
import jp.cyvetro.studentportalplus.binding.LectureCancelBinding;
import jp.cyvetro.studentportalplus.binding.LectureDetailBinding;
import jp.cyvetro.studentportalplus.binding.LoginBinding;
import jp.cyvetro.studentportalplus.binding.MainBinding;
import jp.cyvetro.studentportalplus.binding.AppBarMainBindingImpl;
import jp.cyvetro.studentportalplus.binding.MyClassDetailBinding;
import jp.cyvetro.studentportalplus.binding.MyClassContentBinding;
import jp.cyvetro.studentportalplus.binding.MyClassEditBinding;
import jp.cyvetro.studentportalplus.binding.NoticeDetailBinding;
import jp.cyvetro.studentportalplus.binding.WelcomeBinding;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.data.model.PortalMatch;
import jp.cyvetro.studentportalplus.notification.SyncWorker;
import jp.cyvetro.studentportalplus.ui.lecturecancel.detail.LectureCancelDetailActivity;
import jp.cyvetro.studentportalplus.ui.lectureinfo.LectureInfoFragment;
import jp.cyvetro.studentportalplus.ui.lectureinfo.detail.LectureInfoDetailActivity;
import jp.cyvetro.studentportalplus.ui.login.LoginActivity;
import jp.cyvetro.studentportalplus.ui.main.MainActivity;
import jp.cyvetro.studentportalplus.ui.main.MainSection;
import jp.cyvetro.studentportalplus.ui.myclass.detail.MyClassDetailActivity;
import jp.cyvetro.studentportalplus.ui.myclass.detail.MyClassDetailViewModel;
import jp.cyvetro.studentportalplus.ui.myclass.edit.MyClassEditActivity;
import jp.cyvetro.studentportalplus.ui.notice.detail.NoticeDetailActivity;
import jp.cyvetro.studentportalplus.ui.welcome.WelcomeActivity;

/** The jobs of the app, each from the launcher or its screen's own intent, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends PortalTest {
    private void agree() {
        // Writes the preference the welcome screen sets on acceptance, so a launch skips the
        // welcome screen.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("agreed", true).commit();
    }

    private void signIn() throws IOException {
        agree();
        // Signs in through the shared repository, so a test starts with data and a signed-in state
        // without going through LoginActivity.
        assertTrue(repository.signIn("b1234567", "portal-pass"));
    }

    /** What the launcher shows. */
    private static Activity launch() {
        // MainActivity finishes itself during setup when it redirects. In that case the activity
        // it started is returned instead.
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        return launcher.isFinishing() ? Screen.next() : launcher;
    }

    private static Activity open(Intent intent) {
        // Starting an activity from the application context needs NEW_TASK. Screen.next then
        // builds the recorded intent.
        app().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Screen.next();
    }

    private static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private static void waitFor(Activity screen, String text) {
        Await.until(() -> Screen.text(screen).contains(text));
    }

    /** Picks a section in the drawer and returns its fragment. */
    private static Fragment section(MainActivity main, MainSection section) {
        MainBinding binding = Screen.binding(main);
        // performIdentifierAction fires the menu item as a drawer tap would. The fragment is
        // awaited until it also has a view, so callers can search it at once.
        binding.navigationView.getMenu().performIdentifierAction(section.menuId, 0);
        Await.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) != null
                && main.getSupportFragmentManager().findFragmentById(R.id.container).getView() != null);
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the row of a list at a position. */
    private static void tap(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        Await.until(() -> {
            // Each poll measures with unspecified specs and lays the list out at 1080x4000, so
            // rows get bound once the adapter's data arrives.
            recycler.measure(0, 0);
            recycler.layout(0, 0, 1080, 4000);
            return recycler.findViewHolderForAdapterPosition(position) != null;
        });
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void confirm() {
        // Waits for a dialog that is showing and presses its positive button. The cast requires it
        // to be an AndroidX AlertDialog.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void startGoesToWelcomeThenSignInThenMain() throws IOException {
        // Launch routing in three steps: no agreement gives WelcomeActivity, agreement without
        // sign-in gives LoginActivity, and both together keep MainActivity itself.
        assertEquals(WelcomeActivity.class, launch().getClass());
        agree();
        assertEquals(LoginActivity.class, launch().getClass());
        repository.signIn("b1234567", "portal-pass");
        assertEquals(MainActivity.class, launch().getClass());
    }

    @Test
    public void welcomeCheckBoxEnablesTheButtonThatAgrees() {
        WelcomeBinding welcome = Screen.binding(launch());
        // The button starts disabled and is enabled by the checkbox, which may happen through
        // posted binding work, hence the wait.
        assertFalse(welcome.button.isEnabled());
        welcome.checkBox.performClick();
        Await.until(welcome.button::isEnabled);
        welcome.button.performClick();

        assertEquals(LoginActivity.class, Screen.next().getClass());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("agreed", false));
    }

    @Test
    public void signInTellsErrorsAndRefusalThenOpensMainWithData() throws Exception {
        agree();
        Activity login = launch();
        LoginBinding binding = Screen.binding(login);
        binding.loginButton.performClick();
        // An empty submission must flag both the id and the password fields.
        Await.until(() -> binding.idLayout.isErrorEnabled() && binding.passwordLayout.isErrorEnabled());

        binding.idInput.setText("b1234567");
        binding.passwordInput.setText("wrong");
        binding.loginButton.performClick();
        // A wrong password keeps the user on the login screen and shows the refusal message.
        waitFor(login, app.getString(R.string.error_login_refused));

        binding.passwordInput.setText("portal-pass");
        binding.loginButton.performClick();
        // A successful sign-in starts MainActivity and the dashboard shows cancellation text from
        // the portal data. The background sync must then be enqueued.
        Activity main = Screen.next();
        assertEquals(MainActivity.class, main.getClass());
        waitFor(main, "出張のため休講します。");
        assertEquals(WorkInfo.State.ENQUEUED, sync());
    }

    /** The state of the background sync. */
    private WorkInfo.State sync() throws Exception {
        // Takes the first WorkInfo under the unique name sync; indexing fails if nothing was ever
        // enqueued under that name.
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync").get().get(0).getState();
    }

    @Test
    public void mainOpensEachSectionShowsTheUserAndRefreshes() throws Exception {
        signIn();
        MainActivity main = (MainActivity) launch();
        for (MainSection section : MainSection.values()) {
            // Every section opened through the drawer must set the activity title to its titleId
            // string. The section name serves as the failure message.
            assertEquals(section.name(), app.getString(section.titleId), section(main, section).getActivity().getTitle());
        }
        MainBinding binding = Screen.binding(main);
        // The drawer header has its own binding, whose title shows the user's name once the user
        // LiveData delivers.
        IconTextItemBinding header = DataBindingUtil.getBinding(binding.navigationView.getHeaderView(0));
        Await.until(() -> "工学 太郎".equals(header.title.getText().toString()));

        // The new notice exists only on the server. The toolbar's onRefresh must sync, show it on
        // the dashboard, and then stop the refresh indicator.
        portal.add("notices", "{\"id\": 305, \"headline\": \"教務\", \"title\": \"補講のお知らせ\", \"sender\": \"教務課\","
                + " \"subject\": \"\", \"date\": \"2026/12/15 09:00\", \"detail\": \"本文\"}");
        section(main, MainSection.DASHBOARD);
        ((AppBarMainBindingImpl) binding.toolbar).onRefresh();
        waitFor(main, "補講のお知らせ");
        Await.until(() -> !binding.toolbar.refreshLayout.isRefreshing());
    }

    @Test
    public void dashboardShowsTheLatestAndItsButtonsOpenSections() throws IOException {
        signIn();
        MainActivity main = (MainActivity) launch();
        // The dashboard shows the latest notice and cancellation. Its lecture info button replaces
        // the container fragment with LectureInfoFragment.
        waitFor(main, "後期試験の時間割について");
        assertTrue(Screen.text(main).contains("出張のため休講します。"));

        HomeBinding dashboard = DataBindingUtil.getBinding(section(main, MainSection.DASHBOARD).getView());
        dashboard.lectureInfoButton.performClick();
        Await.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LectureInfoFragment);
    }

    @Test
    public void timetablePlacesClassesAndATapOpensOne() throws IOException {
        signIn();
        MainActivity main = (MainActivity) launch();
        // The grid is looked up before waiting, because its rows appear only after the class data
        // loads. Row 0 holds 線形代数学, and tapping it opens its detail.
        View grid = section(main, MainSection.TIMETABLE).getView().findViewById(R.id.grid_recycler_view);
        waitFor(main, "線形代数学");
        tap(grid, 0);

        Activity detail = Screen.next();
        waitFor(detail, "1号館 101");
        assertEquals("線形代数学", ((MyClassDetailBinding) Screen.binding(detail)).collapsingToolbar.getTitle());
    }

    @Test
    public void classListLocksPortalClassesAndATapOpensOne() throws IOException {
        signIn();
        // Adds a user class alongside the portal ones. Row 0 must show the lock-off icon and row 1
        // the lock-on icon, and tapping row 1 opens a detail showing 山田 一郎.
        repository.register("ゼミ", "佐藤 花子", "月曜日", "1");
        MainActivity main = (MainActivity) launch();
        RecyclerView list = section(main, MainSection.MY_CLASSES).getView().findViewById(R.id.recycler_view);
        waitFor(main, "線形代数学");
        assertEquals(R.drawable.ic_lock_off, lockIcon(list, 0));
        assertEquals(R.drawable.ic_lock_on, lockIcon(list, 1));
        tap(list, 1);
        waitFor(Screen.next(), "山田 一郎");
    }

    private static int lockIcon(RecyclerView list, int position) {
        // Assumes the row at that position is already bound. Robolectric's drawable shadow tells
        // which resource the lock icon was created from.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        CourseItemBinding binding = DataBindingUtil.getBinding(row);
        return shadowOf(binding.lockIcon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void classDetailFollowsASyncAndOpensItsEditor() throws IOException {
        signIn();
        repository.register("ゼミ", "佐藤 花子", "月曜日", "1");
        CourseItem item = repository.findMyClass(1);
        ScreenActivity detail = (ScreenActivity) open(MyClassDetailActivity.newIntent(app, item.id));
        waitFor(detail, item.instructor);
        List<CourseItem> shown = new ArrayList<>();
        // Observes the detail's own ViewModel, obtained through the activity's factory, to count
        // deliveries. A refresh from a freshly launched main screen must deliver the class a
        // second time.
        new ViewModelProvider(detail, detail.viewModelFactory).get(MyClassDetailViewModel.class).myClass
                .observe(detail, shown::add);
        MainBinding main = Screen.binding(launch());
        ((AppBarMainBindingImpl) main.toolbar).onRefresh();
        Await.until(() -> shown.size() == 2); // the class as opened, then as the sync left it
        MyClassDetailBinding binding = Screen.binding(detail);
        assertTrue(Screen.text(detail).contains(item.instructor));
        // The fab opens MyClassEditActivity with the class id in the ID extra.
        binding.fab.performClick();

        Activity edit = Screen.next();
        assertEquals(MyClassEditActivity.class, edit.getClass());
        assertEquals(item.id, edit.getIntent().getLongExtra("ID", 0));

        // A detail whose class is not there: its button has nothing to open.
        MyClassDetailBinding gone = Screen.binding(open(MyClassDetailActivity.newIntent(app, 99)));
        // Clears the recorded intents, so the assertion sees only what this fab starts for the
        // missing id 99, which must be nothing.
        shadowOf(app).clearNextStartedActivities();
        gone.fab.performClick();
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void classEditSavesAnAddedClassAndLocksPortalClasses() throws IOException {
        signIn();
        Activity edit = open(MyClassEditActivity.newIntent(app, 0));
        MyClassEditBinding form = Screen.binding(edit);
        // The form becomes editable only after loading, hence the wait before typing.
        Await.until(form.titleInput::isEnabled);
        form.titleInput.setText("ゼミ");
        form.saveButton.performClick();
        // Saving with only a title must flag the instructor field and leave the activity open.
        Await.until(() -> Screen.<MyClassEditBinding>binding(edit).instructorLayout.isErrorEnabled());
        form.instructorInput.setText("佐藤 花子");
        form.locationInput.setText("研究室");
        // The day spinner follows DayOfWeek ordinals and the period spinner counts from zero, so
        // selection 4 saves period 5.
        form.secondSpinner.setSelection(CourseItem.DayOfWeek.FRIDAY.ordinal());
        form.firstSpinner.setSelection(4);
        form.saveButton.performClick();
        Await.until(edit::isFinishing);
        // With the seven portal classes holding ids 1 to 7, the new class is expected at id 8.
        CourseItem saved = repository.findMyClass(8);
        assertEquals("ゼミ 佐藤 花子 研究室 FRIDAY 5", saved.subject + " " + saved.instructor + " " + saved.location
                + " " + saved.dayOfWeek + " " + saved.period);

        MyClassEditBinding locked = Screen.binding(open(MyClassEditActivity.newIntent(app, 1)));
        Await.until(() -> "線形代数学".equals(locked.titleInput.getText().toString()));
        // A portal class opens in the same editor, but its subject and day can't be changed.
        assertFalse(locked.titleInput.isEnabled() || locked.secondSpinner.isEnabled());
    }

    @Test
    public void lectureInformationIsReadAndItsSubjectRegisteredThenUnregistered() throws IOException {
        signIn();
        MainActivity main = (MainActivity) launch();
        View list = section(main, MainSection.LECTURE_INFO).getView().findViewById(R.id.recycler_view);
        waitFor(main, "西洋美術史");
        // The list's first row is lecture info 103, and opening it must mark it read.
        tap(list, 0);
        Activity detail = Screen.next();
        waitFor(detail, "12月16日は休講です。");
        assertTrue(repository.findLectureInfo(103).isRead());

        LectureDetailBinding binding = Screen.binding(detail);
        // The first tap registers the subject, making attend USER. After the bindings settle, a
        // second tap asks for confirmation and unregisters it back to NOT.
        binding.attendButton.performClick();
        waitFor(detail, app.getString(R.string.message_registered));
        Await.until(() -> repository.findLectureInfo(103).attend == PortalMatch.USER);
        // Waits until the binding has caught up, so the second click acts on the registered state.
        Await.until(() -> !Screen.<LectureDetailBinding>binding(detail).hasPendingBindings());
        binding.attendButton.performClick();
        confirm();
        Await.until(() -> repository.findLectureInfo(103).attend == PortalMatch.NOT);
    }

    @Test
    public void cancellationIsSharedAndAnUnknownOneIsNotFound() throws IOException {
        signIn();
        Activity detail = open(LectureCancelDetailActivity.Launcher.newIntent(app, 201));
        waitFor(detail, "出張のため休講します。");
        assertEquals("電磁気学", ((LectureCancelBinding) Screen.binding(detail)).collapsingToolbar.getTitle());
        // The share item starts a chooser whose EXTRA_INTENT carries the text. That text opens
        // with a 【休講】 line of subject and instructor, followed by day and period.
        shadowOf(detail).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("【休講】電磁気学（鈴木 次郎）\n木曜日 4限"));

        // An unknown id finishes the detail screen and shows the not-found toast.
        Activity unknown = open(LectureCancelDetailActivity.Launcher.newIntent(app, 999));
        Await.until(unknown::isFinishing);
        assertEquals(app.getString(R.string.error_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticeIsReadFavouredAndFilteredByFavourites() throws IOException {
        signIn();
        Activity detail = open(NoticeDetailActivity.newIntent(app, 302));
        waitFor(detail, "12月28日から1月4日まで窓口を閉じます。");
        ((NoticeDetailBinding) Screen.binding(detail)).favoriteButton.performClick();
        Await.until(() -> repository.findNotice(302).favorite);
        assertTrue(repository.findNotice(302).isRead);

        MainActivity main = (MainActivity) launch();
        Fragment notices = section(main, MainSection.NOTICE);
        waitFor(main, "後期試験の時間割について");
        // The filter menu opens a dialog whose binding is found through its type_header view.
        // Checking only favourites and confirming must hide the other notices and leave the
        // favoured 302 visible.
        shadowOf(main).clickMenuItem(R.id.action_filter);
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        FilterBindingBase filter = DataBindingUtil.findBinding(
                ShadowDialog.getLatestDialog().findViewById(R.id.type_header));
        filter.onlyFavoritesChip.setChecked(true);
        confirm();
        Await.until(() -> !Screen.text(main).contains("後期試験の時間割について"));
        assertTrue(notices.isVisible() && Screen.text(main).contains("冬季休業中の窓口について"));
    }

    @Test
    public void syllabusShowsTheSiteAndAClassLinksItsPage() throws IOException {
        signIn();
        MainActivity main = (MainActivity) launch();
        View web = section(main, MainSection.SYLLABUS).getView();
        // The syllabus section's root view is a WebView that loads the syllabus_url string.
        assertEquals(app.getString(R.string.syllabus_url), shadowOf((android.webkit.WebView) web).getLastLoadedUrl());

        Activity detail = open(MyClassDetailActivity.newIntent(app, 1));
        MyClassContentBinding content = DataBindingUtil.findBinding(detail.findViewById(R.id.layout));
        // The link text is filled asynchronously. Clicking its span starts an intent whose data is
        // the class's schedule page address.
        Await.until(() -> content.syllabusView.getText().toString().startsWith("http"));
        Spanned link = (Spanned) content.syllabusView.getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(content.syllabusView);
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals("http://www.syllabus.kit.ac.jp/?c=detail&schedule_code=20261001", tab.getDataString());
    }

    @Test
    public void settingsSignOut() throws Exception {
        signIn();
        // Schedules the background sync, so signing out has work to cancel.
        SyncWorker.schedule(app);
        MainActivity main = (MainActivity) launch();
        // The first child of the settings view is the sign-out entry. Clicking it must return to
        // LoginActivity, sign the repository out and cancel the sync work.
        View settings = section(main, MainSection.SETTING).getView();
        ((android.view.ViewGroup) settings).getChildAt(0).performClick();

        assertEquals(LoginActivity.class, Screen.next().getClass());
        Await.until(() -> !repository.isSignedIn());
        assertEquals(WorkInfo.State.CANCELLED, sync());
    }
}
