/*
 * Tests Repository with no portal involved. store writes classes, lecture infos, a third list
 * (empty here) and notices straight into the repository. The LiveData queries are then read back
 * with Await.value once they reach the expected size. The tests pin three behaviours: how a
 * lecture info's attend value follows from its subject against the user's classes, how
 * ContentFilter flags narrow the lists, and which fields of a portal class a save may change.
 */
package jp.cyvetro.studentportalplus.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import dalvik.system.CloseGuard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.cyvetro.studentportalplus.Await;
import jp.cyvetro.studentportalplus.data.model.Assignment;
import jp.cyvetro.studentportalplus.data.model.ContentFilter;
import jp.cyvetro.studentportalplus.data.model.ContentFilter.PeriodUnit;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.data.model.FavoriteItem;
import jp.cyvetro.studentportalplus.data.model.LectureItem;
import jp.cyvetro.studentportalplus.di.AppModule;
import jp.cyvetro.studentportalplus.di.RepositoryProvider;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    private static final ContentFilter ALL = new ContentFilter(PeriodUnit.ALL, false, false, true);
    private Repository repository;

    @Before
    public void setUp() {
        // As in PortalTest, CloseGuard is switched off because the databases stay open through the
        // test.
        CloseGuard.setEnabled(false);
        repository = new RepositoryProvider(new AppModule(RuntimeEnvironment.getApplication())).get();
    }

    private static Date daysAgo(int days) {
        // The long multiplier keeps the product from overflowing int. For example, 30 days is
        // 2,592,000,000 ms, which is beyond Integer.MAX_VALUE.
        return new Date(System.currentTimeMillis() - days * 86400000L);
    }

    private static CourseItem course(long id, String subject, boolean unlocked) {
        // The last argument sets isUnlocked: false for a class from the portal, true for the
        // user's own.
        return new CourseItem(id, subject, "山田", "1-101", "専門", "", "", CourseItem.DayOfWeek.MONDAY, 1, 0, unlocked);
    }

    /**
     * Created and updated dates are the same number of days ago, and attend starts null, so the
     * repository decides the match itself.
     */
    private static Assignment info(long id, String subject, String category, int days) {
        return new Assignment(id, subject, "山田", "前", "2", "月曜日", "1", category, "<p>本文</p>", daysAgo(days),
                daysAgo(days), null, false);
    }

    private static FavoriteItem notice(long id, int days) {
        return new FavoriteItem(id, "教務", "お知らせ" + id, "教務課", null, "本文", daysAgo(days), false, false);
    }

    /**
     * Renders subject=attend pairs in list order, so one string checks both the ordering and the
     * matching.
     */
    private static String subjectsAndAttend(List<? extends LectureItem> items) {
        StringBuilder text = new StringBuilder();
        for (LectureItem item : items) text.append(item.subject).append('=').append(item.attend).append(' ');
        return text.toString().trim();
    }

    private List<Assignment> infos(ContentFilter filter, int size) {
        // Waits for the expected size, because the LiveData may first deliver an earlier state of
        // the list.
        return Await.value(repository.lectureInfos(filter), list -> list.size() == size);
    }

    @Test
    public void attendMatchesSubjectsAgainstMyClasses() {
        repository.store(Collections.singletonList(course(0, "線形代数学", false)), Arrays.asList(
                info(1, "線形代数学", "授業", 4), info(2, "データ構造", "授業", 3), info(3, "データ構造とアルゴリズム", "授業", 2),
                info(4, "英語", "授業", 1)), Collections.emptyList(), Collections.emptyList());
        // Adds データ構造 as a user class on 火曜日, period 2, after the portal class 線形代数学 was stored.
        repository.register("データ構造", "佐藤", "火曜日", "2");

        // The list runs newest first, since the infos were 1 to 4 days old. The exact matches are
        // USER for the registered class and PORTAL for the stored one. データ構造とアルゴリズム, whose name
        // contains the registered one, is SIMILAR, and 英語 matches nothing.
        assertEquals("英語=NOT データ構造とアルゴリズム=SIMILAR データ構造=USER 線形代数学=PORTAL",
                subjectsAndAttend(infos(ALL, 4)));
        // Index 1 is the registered class, the second of the two. Its 火曜日 and "2" come back as
        // TUESDAY and period 2.
        CourseItem registered = repository.findMyClass(Await.value(repository.myClasses(), l -> l.size() == 2).get(1).id);
        assertEquals(CourseItem.DayOfWeek.TUESDAY + " 2", registered.dayOfWeek + " " + registered.period);

        // Unregistering removes the user class, so both データ構造 items drop to NOT. Unregistering the
        // portal class 線形代数学 leaves it PORTAL.
        repository.unregister("データ構造");
        repository.unregister("線形代数学");
        assertEquals("英語=NOT データ構造とアルゴリズム=NOT データ構造=NOT 線形代数学=PORTAL",
                subjectsAndAttend(infos(ALL, 4)));
    }

    @Test
    public void filtersKeepPeriodUnreadMyClassesAndLeaveOutCancelled() {
        // Item 1 is a 休講 posted today. Item 2 is a two-day-old 英語 class that is marked read next.
        // Item 3 is a 線形代数学 report twenty days old. Notice 11 is then made a favourite.
        repository.store(Collections.singletonList(course(0, "線形代数学", false)), Arrays.asList(
                info(1, "線形代数学", "休講", 0), info(2, "英語", "授業", 2), info(3, "線形代数学", "レポート", 20)),
                Collections.emptyList(), Arrays.asList(notice(10, 0), notice(11, 3)));
        repository.markLectureInfoRead(2);
        repository.toggleFavorite(11);

        // With the fourth flag false, only the two 線形代数学 items remain, both PORTAL, and 英語 is left
        // out.
        assertEquals("線形代数学=PORTAL 線形代数学=PORTAL",
                subjectsAndAttend(infos(new ContentFilter(PeriodUnit.ALL, false, false, false), 2)));
        // A one-week period keeps the 0- and 2-day items and drops the twenty-day report.
        assertEquals("線形代数学=PORTAL 英語=NOT", subjectsAndAttend(infos(new ContentFilter(PeriodUnit.WEEK, false, false, true), 2)));
        assertEquals(2, infos(new ContentFilter(PeriodUnit.ALL, true, false, true), 2).size());
        // With the third flag set, the 休講 item goes and 英語 comes before the twenty-day report.
        assertEquals("英語=NOT 線形代数学=PORTAL", subjectsAndAttend(infos(new ContentFilter(PeriodUnit.ALL, false, true, true), 2)));
        // For notices, the second flag keeps only the favourite, notice 11.
        List<FavoriteItem> favorites = Await.value(repository.notices(new ContentFilter(PeriodUnit.ALL, true, false, true)),
                l -> l.size() == 1);
        assertEquals(11, favorites.get(0).id);
    }

    @Test
    public void savesTheUsersClassesAndOnlyTheMemoOfPortalOnes() {
        // One portal class is stored, so the user class saved next becomes the second class.
        repository.store(Collections.singletonList(course(0, "線形代数学", false)), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList());
        assertTrue(repository.saveMyClass(course(0, "英語", true)));
        List<CourseItem> classes = Await.value(repository.myClasses(), l -> l.size() == 2);
        // The two classes are told apart by isUnlocked rather than by position.
        CourseItem locked = classes.get(1).isUnlocked ? classes.get(0) : classes.get(1);
        CourseItem mine = classes.get(1).isUnlocked ? classes.get(1) : classes.get(0);

        // Tries to change every field of the portal class. The save still returns true, but the
        // assertions below show only the memo taking effect.
        assertTrue(repository.saveMyClass(new CourseItem(locked.id, "変更", "", "", "", "", "教科書を持参",
                CourseItem.DayOfWeek.FRIDAY, 3, 1, true)));
        assertTrue(repository.saveMyClass(course(mine.id, "英語II", true)));

        CourseItem saved = repository.findMyClass(locked.id);
        assertEquals("線形代数学 山田 1-101 MONDAY 1 false 教科書を持参", saved.subject + " " + saved.instructor + " "
                + saved.location + " " + saved.dayOfWeek + " " + saved.period + " " + saved.isUnlocked + " " + saved.memo);
        // The portal class's color is unchanged by the save.
        assertEquals(locked.color, saved.color);
        assertEquals("英語II", repository.findMyClass(mine.id).subject);
        // The user class has a non-zero color after saving, even though course() passes 0 in that
        // position.
        assertTrue(repository.findMyClass(mine.id).color != 0);

        // Storing an empty download removes the portal class. Saving to its id then returns false,
        // while the user's class survives untouched.
        repository.store(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        assertEquals(null, repository.findMyClass(locked.id));
        assertFalse(repository.saveMyClass(course(locked.id, "線形代数学", false)));
        assertEquals("英語II", repository.findMyClass(mine.id).subject);
    }
}
