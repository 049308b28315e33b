/*
 * Keeps the portal's data and the user's classes in a SQLite database and serves them to the
 * screens. Private readers turn cursors into model lists. The public LiveData methods wrap those
 * readers in Query, which reloads on one background thread whenever it gains an observer and
 * whenever a write calls changed(). Writes such as marking items read, toggling a favourite,
 * saving or registering classes, and storing a sync go straight to the database and then call
 * changed(). signIn and sync use PortalClient to fetch the portal's data and pass it to store,
 * which merges it inside one transaction and returns what was new.
 */
package jp.cyvetro.studentportalplus.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.Assignment;
import jp.cyvetro.studentportalplus.data.model.ContentFilter;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.data.model.FavoriteItem;
import jp.cyvetro.studentportalplus.data.model.IconTextItem;
import jp.cyvetro.studentportalplus.data.model.Lecture;
import jp.cyvetro.studentportalplus.data.model.PortalContent;
import jp.cyvetro.studentportalplus.data.model.PortalMatch;
import jp.cyvetro.studentportalplus.data.source.DataProvider;
import jp.cyvetro.studentportalplus.data.source.PortalClient;

/**
 * The app's data: what the portal gave and the classes the user keeps. Lists come as LiveData,
 * newest first, and follow every change; the other methods touch the database directly, so call
 * them off the main thread.
 */
public final class Repository {
    /** Colours for classes, picked by subject. */
    private static final int[] COLORS = {0xFFEF9A9A, 0xFFF48FB1, 0xFFCE93D8, 0xFF9FA8DA, 0xFF81D4FA,
            0xFF80CBC4, 0xFFC5E1A5, 0xFFFFE082, 0xFFFFAB91, 0xFFBCAAA4};

    /** The preference that holds the portal's address. */
    public static final String PORTAL_URL = "portal_url";

    /**
     * Used to read the portal address preference and string resources.
     */
    private final Context context;
    /**
     * Every read and write asks it again for a writable database through db().
     */
    private final DataProvider database;
    /**
     * A single thread, so loads run one at a time in the order they were submitted and never on
     * the main thread.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Holds only the queries that have an active observer. It is copy-on-write, so changed() can
     * iterate over a snapshot from a worker thread while the main thread adds or removes queries.
     */
    private final Set<Query<?>> queries = new CopyOnWriteArraySet<>();

    public Repository(Context context, DataProvider database) {
        this.context = context;
        this.database = database;
    }

    /** A LiveData that loads off the main thread while observed, and again after each change. */
    private final class Query<T> extends LiveData<T> {
        private final Supplier<T> loader;

        Query(Supplier<T> loader) {
            this.loader = loader;
        }

        @Override
        protected void onActive() {
            // Reloads on every activation, so an observer that returns sees the changes made while
            // it was away.
            queries.add(this);
            refresh();
        }

        @Override
        protected void onInactive() {
            // Once inactive, a query is skipped by changed() until it becomes active again.
            queries.remove(this);
        }

        void refresh() {
            // The loader runs on the executor and postValue hands its result to the main thread.
            // If two loads finish before delivery, observers get only the later value.
            executor.execute(() -> postValue(loader.get()));
        }
    }

    private void changed() {
        // Reloads every active query, including those the write did not touch.
        for (Query<?> query : queries) {
            query.refresh();
        }
    }

    public LiveData<List<CourseItem>> myClasses() {
        // Each call builds a new Query, and nothing is loaded until it has an observer.
        return new Query<>(() -> courses(null, null));
    }

    /**
     * The LiveData holds null when no class has this id.
     */
    public LiveData<CourseItem> myClass(long id) {
        return new Query<>(() -> findMyClass(id));
    }

    public LiveData<Assignment> lectureInfo(long id) {
        return new Query<>(() -> findLectureInfo(id));
    }

    public LiveData<Lecture> lectureCancel(long id) {
        return new Query<>(() -> findLectureCancel(id));
    }

    public LiveData<FavoriteItem> notice(long id) {
        return new Query<>(() -> findNotice(id));
    }

    public LiveData<List<Assignment>> lectureInfos(ContentFilter filter) {
        return new Query<>(() -> {
            List<Assignment> result = new ArrayList<>();
            // Worked out once per load from the current time, so each reload moves the window
            // forward.
            Date since = filter.unit.since(new Date());
            for (Assignment item : lectureInfos(null, null)) {
                // Example: with excludeCancelled set, an unread item whose category contains the
                // marker text is dropped even though keeps accepts it.
                if (keeps(filter, since, item.date, item.isRead(), item.attend.isAccepted())
                        && !(filter.excludeCancelled && item.category.contains("休講"))) {
                    result.add(item);
                }
            }
            return result;
        });
    }

    public LiveData<List<Lecture>> lectureCancels(ContentFilter filter) {
        return new Query<>(() -> {
            List<Lecture> result = new ArrayList<>();
            Date since = filter.unit.since(new Date());
            for (Lecture item : lectureCancels(null, null)) {
                if (keeps(filter, since, item.date, item.isRead(), item.attend.isAccepted())) result.add(item);
            }
            return result;
        });
    }

    public LiveData<List<FavoriteItem>> notices(ContentFilter filter) {
        return new Query<>(() -> {
            List<FavoriteItem> result = new ArrayList<>();
            Date since = filter.unit.since(new Date());
            for (FavoriteItem item : notices(null, null)) {
                // For notices, the favourite flag is what onlyFavorites checks.
                if (keeps(filter, since, item.date, item.isRead, item.favorite)) result.add(item);
            }
            return result;
        });
    }

    /**
     * The rules of a filter: dated since, unread unless all are shown, and, when asked, only the
     * favourites or my classes (chosen).
     */
    private static boolean keeps(ContentFilter filter, Date since, Date date, boolean read, boolean chosen) {
        // Example: since null keeps every date; showAll false with read true drops the item;
        // onlyFavorites true with chosen false drops it. date must be non-null whenever since is
        // set.
        return (since == null || !date.before(since)) && (filter.showAll || !read) && (!filter.onlyFavorites || chosen);
    }

    /** The signed-in user; null when signed out. */
    public LiveData<IconTextItem> user() {
        return new Query<>(() -> {
            // Reads only the first row. The name can be null between signIn's insert and the end
            // of its fetch.
            try (Cursor c = db().rawQuery("SELECT name, student_id FROM user", null)) {
                return c.moveToFirst() ? new IconTextItem(c.getString(0), c.getString(1)) : null;
            }
        });
    }

    public CourseItem findMyClass(long id) {
        // Each find runs the list reader with an id filter; the lecture info and cancel finds also
        // load every class to work out the match.
        return first(courses("id = ?", id));
    }

    public Assignment findLectureInfo(long id) {
        return first(lectureInfos("id = ?", id));
    }

    public Lecture findLectureCancel(long id) {
        return first(lectureCancels("id = ?", id));
    }

    public FavoriteItem findNotice(long id) {
        return first(notices("id = ?", id));
    }

    private static <T> T first(List<T> items) {
        // Returns null for an empty list, which is how the finds report a missing id.
        return items.isEmpty() ? null : items.get(0);
    }

    public void markLectureInfoRead(long id) {
        // The mark stays after a sync, because store never writes the read column.
        update("lecture_info", "read = 1", id);
    }

    public void markLectureCancelRead(long id) {
        update("lecture_cancel", "read = 1", id);
    }

    public void markNoticeRead(long id) {
        update("notice", "read = 1", id);
    }

    public void toggleFavorite(long noticeId) {
        // 1 - favorite turns 0 into 1 and 1 into 0 in one statement, with no read beforehand.
        update("notice", "favorite = 1 - favorite", noticeId);
    }

    private void update(String table, String set, long id) {
        // table and set are spliced into the SQL but come only from the constant strings of the
        // four callers above; the id is bound as an argument.
        db().execSQL("UPDATE " + table + " SET " + set + " WHERE id = ?", new Object[]{id});
        changed();
    }

    /**
     * Adds a class (id 0) or replaces one the user registered. A class from the portal is locked:
     * only its memo is saved. False when the class is gone.
     */
    public boolean saveMyClass(CourseItem item) {
        // These values mark the class as the user's own. For a locked class they are replaced
        // below, so its flag is never rewritten.
        ContentValues values = courseValues(item, true);
        if (item.id == 0) {
            // The values carry no id, so the new row's id is left to the database.
            db().insert("course", null, values);
        } else {
            CourseItem saved = findMyClass(item.id);
            // Returns before writing anything or calling changed().
            if (saved == null) return false;
            if (!saved.isUnlocked) {
                values = new ContentValues();
                values.put("memo", item.memo);
            }
            // For a locked class this changes only the memo column.
            db().update("course", values, "id = ?", new String[]{String.valueOf(item.id)});
        }
        changed();
        return true;
    }

    private static ContentValues courseValues(CourseItem item, boolean unlocked) {
        ContentValues values = new ContentValues();
        values.put("subject", item.subject);
        values.put("instructor", item.instructor);
        values.put("location", item.location);
        values.put("category", item.category);
        values.put("schedule_code", item.scheduleCode);
        values.put("memo", item.memo);
        // The ordinal is stored and courses() reads it back with values()[ordinal], so changing
        // the order of the enum shifts the day of every stored class.
        values.put("day_of_week", item.dayOfWeek.ordinal());
        values.put("period", item.period);
        // A colour of 0 means none was chosen, so the subject's colour is used and one subject
        // always gets the same colour.
        values.put("color", item.color != 0 ? item.color : colorOf(item.subject));
        values.put("unlocked", unlocked ? 1 : 0);
        return values;
    }

    /** Registers a subject of the portal as a class of mine, on the day and period it names. */
    public void register(String subject, String instructor, String week, String period) {
        CourseItem.DayOfWeek day = CourseItem.DayOfWeek.of(week);
        // Example: period "3" gives 3, while "3-4" or a day without periods gives 0.
        int number = day.hasPeriod() && period.matches("\\d+") ? Integer.parseInt(period) : 0;
        // Id 0 makes saveMyClass insert, colour 0 lets colorOf pick, and true marks the class as
        // the user's. The four text fields after the instructor start empty.
        saveMyClass(new CourseItem(0, subject, instructor, "", "", "", "", day, number, 0, true));
    }

    /** Removes the classes the user registered under this subject; those of the portal stay. */
    public void unregister(String subject) {
        // The subject must match exactly, and locked rows are never deleted here.
        db().delete("course", "unlocked = 1 AND subject = ?", new String[]{subject});
        changed();
    }

    /** Instructor names already known, for suggestions. */
    public List<String> instructors() {
        List<String> names = new ArrayList<>();
        // UNION drops names repeated across the three tables and ORDER BY 1 sorts on the single
        // column, so a name found in both course and lecture_info appears once.
        try (Cursor c = db().rawQuery("SELECT instructor FROM course UNION SELECT instructor FROM lecture_info"
                + " UNION SELECT instructor FROM lecture_cancel ORDER BY 1", null)) {
            while (c.moveToNext()) {
                // Nulls and empty names are skipped.
                if (!c.isNull(0) && !c.getString(0).isEmpty()) names.add(c.getString(0));
            }
        }
        return names;
    }

    /** The portal's address, a setting; its default is in the resources. */
    public static String portalUrl(Context context) {
        // The stored preference wins; the resource default is used only while none is stored.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PORTAL_URL, context.getString(R.string.portal_url));
    }

    public boolean isSignedIn() {
        try (Cursor c = db().rawQuery("SELECT 1 FROM user", null)) {
            // Any user row counts as signed in; nothing here checks the password with the portal.
            return c.moveToFirst();
        }
    }

    /**
     * Signs in to the portal and fetches everything from it; the account is kept for later syncs.
     * False when the portal refuses the id or password; IOException when it can't be reached.
     */
    public boolean signIn(String id, String password) throws IOException {
        PortalClient client = new PortalClient(portalUrl(context));
        // A refused sign-in returns before clear(), so the previous account and its data stay.
        if (!client.signIn(id, password)) return false;
        // Clearing first leaves exactly one user row, which sync and user() read.
        clear();
        ContentValues values = new ContentValues();
        values.put("student_id", id);
        values.put("password", password);
        // The id and password are kept so that sync can sign in again later.
        db().insert("user", null, values);
        try {
            fetch(client);
        } catch (IOException e) {
            // A failed fetch also removes the account just inserted, so the app ends signed out
            // rather than half-filled; the exception is then rethrown.
            clear();
            throw e;
        }
        return true;
    }

    /**
     * Fetches everything from the portal with the kept account and stores it. Returns the items
     * that are new; IOException when signed out, refused or the portal can't be reached.
     */
    public List<PortalContent> sync() throws IOException {
        PortalClient client = new PortalClient(portalUrl(context));
        try (Cursor c = db().rawQuery("SELECT student_id, password FROM user", null)) {
            // A missing row and a refused sign-in both throw the same IOException and leave the
            // data as it was.
            if (!c.moveToFirst() || !client.signIn(c.getString(0), c.getString(1))) {
                throw new IOException("not signed in");
            }
        }
        return fetch(client);
    }

    private List<PortalContent> fetch(PortalClient client) throws IOException {
        // Has no WHERE clause; it relies on signIn having left a single user row.
        db().execSQL("UPDATE user SET name = ?", new Object[]{client.user().title});
        // The four fetches run in argument order. An IOException from any of them stops before
        // store, so only the name has been written.
        return store(client.classes(), client.lectureInfos(), client.lectureCancels(), client.notices());
    }

    /** Forgets the account and all data. */
    public void signOut() {
        clear();
    }

    /**
     * Stores what the portal gave: its classes update the locked ones of the same subject, day and
     * period, which keep their id, colour and memo; new ones are added and those it no longer lists
     * removed. Its other items are added or updated. Read and favourite marks and the user's own
     * classes stay. Returns the items that were not stored before.
     */
    List<PortalContent> store(List<CourseItem> classes, List<Assignment> infos, List<Lecture> cancels,
            List<FavoriteItem> notices) {
        List<PortalContent> added = new ArrayList<>();
        SQLiteDatabase db = db();
        // If any step throws, endTransaction runs without setTransactionSuccessful, so everything
        // rolls back and changed() is never reached.
        db.beginTransaction();
        try {
            // Starts as every locked class; matched ones are taken out and whatever remains is
            // deleted below.
            List<CourseItem> gone = courses("unlocked = 0", null);
            // Example: with locked A on Mon 1 and B on Tue 2, a portal list of A on Mon 1 and C on
            // Wed 3 updates A in place, inserts C and deletes B.
            for (CourseItem item : classes) {
                CourseItem same = null;
                for (CourseItem old : gone) {
                    // There is no break, so if several locked rows match, the last one wins and
                    // the others stay in gone and get deleted.
                    if (old.subject.equals(item.subject) && old.dayOfWeek == item.dayOfWeek && old.period == item.period) {
                        same = old;
                    }
                }
                ContentValues values = courseValues(item, false);
                if (same == null) {
                    db.insert("course", null, values);
                } else {
                    gone.remove(same);
                    // Colour and memo are removed so the user's choices survive; the row keeps its
                    // id because the update goes by that id.
                    values.remove("color");
                    values.remove("memo");
                    db.update("course", values, "id = ?", new String[]{String.valueOf(same.id)});
                }
            }
            for (CourseItem old : gone) {
                db.delete("course", "id = ?", new String[]{String.valueOf(old.id)});
            }
            // Loaded once per table, before its loop runs.
            Set<Long> known = ids(db, "lecture_info");
            for (Assignment item : infos) {
                ContentValues v = new ContentValues();
                v.put("subject", item.subject);
                v.put("instructor", item.instructor);
                v.put("semester", item.semester);
                v.put("grade", item.grade);
                v.put("day_of_week", item.dayOfWeek);
                v.put("period", item.period);
                v.put("category", item.category);
                v.put("detail", item.detail);
                // Dates are stored as milliseconds and the readers turn them back into Date, so
                // they must be non-null here.
                v.put("created_date", item.createdDate.getTime());
                v.put("updated_date", item.updatedDate.getTime());
                if (upsert(db, "lecture_info", item.id, v, known)) {
                    added.add(new PortalContent(item.id, item.subject, item.category));
                }
            }
            known = ids(db, "lecture_cancel");
            for (Lecture item : cancels) {
                ContentValues v = new ContentValues();
                v.put("subject", item.subject);
                v.put("instructor", item.instructor);
                v.put("grade", item.grade);
                v.put("week", item.week);
                v.put("period", item.period);
                v.put("cancel_date", item.cancelDate.getTime());
                v.put("detail", item.detailHtml);
                v.put("created_date", item.createdDate.getTime());
                if (upsert(db, "lecture_cancel", item.id, v, known)) {
                    // A cancel is reported under the string resource title rather than its own
                    // category.
                    added.add(new PortalContent(item.id, item.subject, context.getString(R.string.title_lecture_cancel)));
                }
            }
            known = ids(db, "notice");
            for (FavoriteItem item : notices) {
                ContentValues v = new ContentValues();
                v.put("headline", item.headline);
                v.put("title", item.title);
                v.put("subtitle", item.subtitle);
                v.put("subject", item.subject);
                v.put("detail", item.detail);
                v.put("date", item.date.getTime());
                if (upsert(db, "notice", item.id, v, known)) {
                    added.add(new PortalContent(item.id, item.title, item.headline));
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Runs after the transaction ends, so every reload sees the committed rows.
        changed();
        return added;
    }

    private static Set<Long> ids(SQLiteDatabase db, String table) {
        Set<Long> ids = new HashSet<>();
        // The table name comes only from the constant names passed inside store.
        try (Cursor c = db.rawQuery("SELECT id FROM " + table, null)) {
            while (c.moveToNext()) ids.add(c.getLong(0));
        }
        return ids;
    }

    /** Updates the row of this id, or inserts it and returns true. */
    private static boolean upsert(SQLiteDatabase db, String table, long id, ContentValues values, Set<Long> known) {
        // The values lack the read and favourite columns, so an update leaves both marks as they
        // were.
        if (known.contains(id)) {
            db.update(table, values, "id = ?", new String[]{String.valueOf(id)});
            return false;
        }
        // The id is added only on insert, so the portal's id becomes the row id and later syncs
        // find the same row.
        values.put("id", id);
        db.insert(table, null, values);
        return true;
    }

    /** Forgets everything, the account included. */
    public void clear() {
        SQLiteDatabase db = db();
        // The user table is included, so isSignedIn is false afterwards.
        for (String table : new String[]{"course", "lecture_info", "lecture_cancel", "notice", "user"}) {
            db.delete(table, null, null);
        }
        changed();
    }

    /**
     * How a subject of the portal stands against my classes: PORTAL or USER when a class of that
     * name came from the portal or from the user, SIMILAR when one name holds the other once
     * spaces and character widths are set aside, else NOT.
     */
    static PortalMatch match(String subject, List<CourseItem> classes) {
        PortalMatch match = PortalMatch.NOT;
        String key = normalize(subject);
        for (CourseItem item : classes) {
            String other = normalize(item.subject);
            // The exact comparison uses the raw names, before normalising.
            if (item.subject.equals(subject)) {
                // A locked class returns PORTAL at once. An unlocked one sets USER, but the loop
                // goes on because a later portal class outranks it.
                if (!item.isUnlocked) return PortalMatch.PORTAL;
                match = PortalMatch.USER;
            } else if (match == PortalMatch.NOT && !key.isEmpty() && !other.isEmpty()
                    && (key.contains(other) || other.contains(key))) {
                // Example: "Linear Algebra" against the class "LinearAlgebra II" gives the keys
                // "LinearAlgebra" and "LinearAlgebraII", and the second contains the first.
                match = PortalMatch.SIMILAR;
            }
        }
        return match;
    }

    private static String normalize(String text) {
        // NFKC folds full-width letters and digits into their standard forms and turns the
        // ideographic space into an ordinary one, which \s then removes along with other ASCII
        // whitespace.
        return Normalizer.normalize(text, Normalizer.Form.NFKC).replaceAll("\\s", "");
    }

    static int colorOf(String subject) {
        // hashCode can be negative and % keeps the sign, so abs is taken afterwards. Example: a
        // hash of -23 gives -3 and then index 3, so the index always falls between 0 and 9.
        return COLORS[Math.abs(subject.hashCode() % COLORS.length)];
    }

    private SQLiteDatabase db() {
        return database.getWritableDatabase();
    }

    private Cursor query(String table, String where, Object id, String order) {
        // When an id is given, where must hold exactly one placeholder, and the id is bound as
        // text. With a null projection every column is returned, so the readers depend on the
        // order of the table's columns.
        return db().query(table, null, where, id == null ? null : new String[]{String.valueOf(id)}, null, null, order);
    }

    private List<CourseItem> courses(String where, Object id) {
        List<CourseItem> items = new ArrayList<>();
        // Columns 0 to 10 are read by position; column 7 holds the day ordinal and a nonzero
        // column 10 marks the class as the user's.
        try (Cursor c = query("course", where, id, "day_of_week, period, subject")) {
            while (c.moveToNext()) {
                items.add(new CourseItem(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5), c.getString(6), CourseItem.DayOfWeek.values()[c.getInt(7)], c.getInt(8),
                        c.getInt(9), c.getInt(10) != 0));
            }
        }
        return items;
    }

    private List<Assignment> lectureInfos(String where, Object id) {
        // Every load of lecture infos first loads all classes, so that each row's match can be
        // worked out.
        List<CourseItem> classes = courses(null, null);
        List<Assignment> items = new ArrayList<>();
        // Most recently updated first, with the higher id first on ties.
        try (Cursor c = query("lecture_info", where, id, "updated_date DESC, id DESC")) {
            while (c.moveToNext()) {
                items.add(new Assignment(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5), c.getString(6), c.getString(7), c.getString(8), new Date(c.getLong(9)),
                        new Date(c.getLong(10)), match(c.getString(1), classes), c.getInt(11) != 0));
            }
        }
        return items;
    }

    private List<Lecture> lectureCancels(String where, Object id) {
        List<CourseItem> classes = courses(null, null);
        List<Lecture> items = new ArrayList<>();
        // Latest cancel date first, with the higher id first on ties.
        try (Cursor c = query("lecture_cancel", where, id, "cancel_date DESC, id DESC")) {
            while (c.moveToNext()) {
                items.add(new Lecture(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5), new Date(c.getLong(6)), c.getString(7), new Date(c.getLong(8)),
                        match(c.getString(1), classes), c.getInt(9) != 0));
            }
        }
        return items;
    }

    private List<FavoriteItem> notices(String where, Object id) {
        List<FavoriteItem> items = new ArrayList<>();
        try (Cursor c = query("notice", where, id, "date DESC, id DESC")) {
            while (c.moveToNext()) {
                // The integers in columns 7 and 8 are read as booleans, where any nonzero value
                // means true.
                items.add(new FavoriteItem(c.getLong(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), new Date(c.getLong(6)), c.getInt(7) != 0, c.getInt(8) != 0));
            }
        }
        return items;
    }
}
