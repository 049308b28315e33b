/*
 * Checks the app's data-binding layouts without starting any activity. Each layout is inflated
 * through DataBindingUtil under the app theme and given model objects. executePendingBindings then
 * flushes it, so the bound text can be read at once. The tests pin which generated binding class
 * each layout yields, and how its binding expressions format course, assignment and cancellation
 * fields. They also cover filling blanks with 未入力 and building a clickable syllabus link.
 */
package jp.cyvetro.studentportalplus.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.Assignment;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.data.model.Lecture;
import jp.cyvetro.studentportalplus.data.model.PortalMatch;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Layouts resolve attributes from the app theme, so the application context is wrapped in
     * AppTheme before inflating.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T inflate(int layout) {
        // A null parent with attachToParent false returns the root detached. The unchecked cast
        // relies on the caller naming the binding type the layout produces.
        return (T) DataBindingUtil.inflate(inflater, layout, null, false);
    }

    @Test
    public void everyLayoutInflatesIntoItsBinding() {
        // Pairs each layout id with the exact class DataBindingUtil returns for it. Both filter
        // dialogs map to the same FilterBinding class.
        Object[][] layouts = {
                {R.layout.activity_lecture_cancel_detail, LectureCancelDetailBindingImpl.class},
                {R.layout.activity_lecture_info_detail, LectureDetailBindingImpl.class},
                {R.layout.activity_login, LoginBindingImpl.class},
                {R.layout.activity_main, ActivityMainBindingImpl.class},
                {R.layout.activity_my_class_detail, MyClassDetailBindingImpl.class},
                {R.layout.activity_my_class_edit, MyClassEditBindingImpl.class},
                {R.layout.activity_notice_detail, NoticeDetailBindingImpl.class},
                {R.layout.activity_web, WebViewBindingImpl.class},
                {R.layout.activity_welcome, WelcomeBindingImpl.class},
                {R.layout.app_bar_main, AppBarMainBindingImpl.class},
                {R.layout.content_lecture_cancel, LessonDetailBindingImpl.class},
                {R.layout.content_lecture_info, LectureInfoDetailBindingImpl.class},
                {R.layout.content_my_class, MyClassContentBindingImpl.class},
                {R.layout.content_notice_detail, ContentNoticeDetailBindingImpl.class},
                {R.layout.dialog_lecture_filter, FilterBinding.class},
                {R.layout.dialog_notice_filter, FilterBinding.class},
                {R.layout.fragment_dashboard, HomeFragmentBinding.class},
                {R.layout.fragment_list, RecyclerNoteBinding.class},
                {R.layout.fragment_timetable, TimetableBinding.class},
                {R.layout.item_empty_my_class, MaskBinding.class},
                {R.layout.item_grid_my_class, ItemBinding.class},
                {R.layout.item_lecture, LectureAttendItemBindingImpl.class},
                {R.layout.item_list_my_class, CourseLockItemBindingImpl.class},
                {R.layout.item_notice, FavoriteItemBindingImpl.class},
                {R.layout.item_small_lecture, LectureItemBindingImpl.class},
                {R.layout.item_small_my_class, CourseDetailBindingImpl.class},
                {R.layout.item_small_notice, SmallNoticeItemBindingImpl.class},
                {R.layout.nav_header_main, IconTextItemBindingImpl.class},
        };
        for (Object[] layout : layouts) {
            // This compares classes for equality rather than using instanceof, so a layout that
            // yields any other class fails.
            assertEquals(layout[1], inflate((int) layout[0]).getClass());
        }
    }

    @Test
    public void classContentFillsMissingValuesAndLinksTheSyllabus() {
        MyClassContentBinding binding = inflate(R.layout.content_my_class);
        // The course has blank or null values in arguments three to five and a schedule code in
        // the sixth. Its day is MONDAY and its period is 2.
        binding.setMyClass(new CourseItem(1, "線形代数学", "", null, "", "20261001", "", CourseItem.DayOfWeek.MONDAY, 2,
                0, false));
        binding.executePendingBindings();

        // Traced through the expected string: instructorView shows the second argument, 線形代数学. The
        // date, category and title views each read 未入力 for the "", null and "" values.
        // locationView joins MONDAY and 2 as 月曜 2限.
        assertEquals("線形代数学 未入力 未入力 未入力 月曜 2限", binding.instructorView.getText() + " "
                + binding.dateView.getText() + " " + binding.categoryView.getText() + " " + binding.titleView.getText()
                + " " + binding.locationView.getText());
        // The schedule code is appended to the syllabus detail address as schedule_code. The text
        // carries exactly one ClickableSpan, so it can be tapped.
        CharSequence link = binding.syllabusView.getText();
        assertEquals("http://www.syllabus.kit.ac.jp/?c=detail&schedule_code=20261001", link.toString());
        assertEquals(1, ((Spanned) link).getSpans(0, link.length(), ClickableSpan.class).length);

        // A code of a single space falls back to 未入力. INTENSIVE with period 0 gives 集中講義 followed
        // by an empty period, which is where the trailing space in the expected string comes from.
        binding.setMyClass(new CourseItem(1, "学外実習", "", "", "", " ", "", CourseItem.DayOfWeek.INTENSIVE, 0, 0, true));
        binding.executePendingBindings();
        assertEquals("未入力 集中講義 ", binding.syllabusView.getText() + " " + binding.locationView.getText());
    }

    @Test
    public void lectureRowWithoutAnItemShowsTheNotAttendingIcon() {
        // No item is set, so the binding evaluates without one and must still choose the
        // not-attending drawable. getCreatedFromResId reveals which resource the ImageView was
        // given.
        LectureAttendItemBindingImpl binding = inflate(R.layout.item_lecture);
        binding.executePendingBindings();
        assertEquals(R.drawable.ic_lecture_attend_not, shadowOf(binding.iconView.getDrawable()).getCreatedFromResId());
    }

    /**
     * Only semester, period and update date vary between calls. The creation date is always epoch
     * 0, so any other update date differs from creation.
     */
    private static Assignment info(String semester, String period, Date updated) {
        return new Assignment(1, "線形代数学", "山田", semester, "2", "月曜日", period, "レポート", "<p>本文</p>", new Date(0),
                updated, PortalMatch.NOT, false);
    }

    @Test
    public void lectureInfoContentNamesSemesterAndPeriodAndTheUpdate() {
        LectureInfoDetailBinding binding = inflate(R.layout.content_lecture_info);
        binding.setAssignment(info("前", "3", new Date(0)));
        binding.executePendingBindings();
        // Grade 2, semester 前, 月曜日 and period 3 become 2年 前学期 月曜 3限. With the update equal to the
        // creation date, no 更新日 appears.
        assertEquals("2年 前学期 月曜 3限", binding.instructor.getText().toString());
        assertTrue(!binding.createdDate.getText().toString().contains("更新日"));

        // 通年 is shown as it is, without the 学期 suffix, and period - leaves an empty slot after 月曜.
        // An update three days (259,200,000 ms) after creation adds a new line starting 更新日.
        binding.setAssignment(info("通年", "-", new Date(86400000L * 3)));
        binding.executePendingBindings();
        assertEquals("2年 通年 月曜 ", binding.instructor.getText().toString());
        assertTrue(binding.createdDate.getText().toString().contains("\n更新日 "));
    }

    @Test
    public void cancellationContentDropsAPeriodOfDash() {
        LessonDetailBinding binding = inflate(R.layout.content_lecture_cancel);
        // Grade 3, week 集中 and period - give 3年 集中 with nothing after the trailing space.
        binding.setLesson(new Lecture(1, "学外実習", "伊藤", "3", "集中", "-", new Date(0), "<p>中止</p>", new Date(0),
                PortalMatch.NOT, false));
        binding.executePendingBindings();
        assertEquals("3年 集中 ", binding.gradeWeekPeriod.getText().toString());

        // A weekday is shortened, 木曜日 to 木曜, and period 4 gets its 限 suffix.
        binding.setLesson(new Lecture(1, "電磁気学", "鈴木", "2", "木曜日", "4", new Date(0), "<p>休講</p>", new Date(0),
                PortalMatch.NOT, false));
        binding.executePendingBindings();
        assertEquals("2年 木曜 4限", binding.gradeWeekPeriod.getText().toString());
    }
}
