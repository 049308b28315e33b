/*
 * Maps each drawer item to its section and title. MainViewModel.onNavigationItemSelected finds the
 * constant whose menuId equals the tapped item's id, and titleId is that section's title.
 */
package jp.cyvetro.studentportalplus.ui.main;

import jp.cyvetro.student_portal_plus.R;

/**
 * The sections of the main screen, one per item of the drawer.
 */
public enum MainSection {
    DASHBOARD(R.id.nav_dashboard, R.string.title_dashboard),
    TIMETABLE(R.id.nav_timetable, R.string.title_timetable),
    MY_CLASSES(R.id.nav_my_classes, R.string.title_my_classes),
    LECTURE_INFO(R.id.nav_lecture_info, R.string.title_lecture_info),
    LECTURE_CANCEL(R.id.nav_lecture_cancel, R.string.title_lecture_cancel),
    NOTICE(R.id.nav_notice, R.string.title_notice),
    SYLLABUS(R.id.nav_syllabus, R.string.title_syllabus),
    SETTING(R.id.nav_setting, R.string.title_setting);

    /** The drawer item. */
    public final int menuId;
    /**
     * String resource of the section's title.
     */
    public final int titleId;

    MainSection(int menuId, int titleId) {
        this.menuId = menuId;
        this.titleId = titleId;
    }
}
