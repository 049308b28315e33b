/*
 * Turns a layout resource id and its inflated root view into the matching generated binding
 * object. A static table gives each of 28 layouts an index from 1 to 28. getDataBinder looks up
 * that index, checks the root view's tag against the one expected "layout/<name>_0" string and
 * builds the class fixed for that index. getLayoutId works the other way, resolving a tag to an
 * R.layout id by reflection and keeping it only if the table holds it. convertBrIdToString names
 * the bindable variable ids, and collectDependencies returns the library's base-adapters mapper as
 * the single further mapper.
 */
package jp.cyvetro.studentportalplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.binding.ContentNoticeDetailBindingImpl;
import jp.cyvetro.studentportalplus.binding.FilterBinding;
import jp.cyvetro.studentportalplus.binding.HomeFragmentBinding;
import jp.cyvetro.studentportalplus.binding.RecyclerNoteBinding;
import jp.cyvetro.studentportalplus.binding.TimetableBinding;
import jp.cyvetro.studentportalplus.binding.MaskBinding;
import jp.cyvetro.studentportalplus.binding.ItemBinding;
import jp.cyvetro.studentportalplus.binding.LectureAttendItemBindingImpl;
import jp.cyvetro.studentportalplus.binding.CourseLockItemBindingImpl;
import jp.cyvetro.studentportalplus.binding.FavoriteItemBindingImpl;
import jp.cyvetro.studentportalplus.binding.LectureItemBindingImpl;
import jp.cyvetro.studentportalplus.binding.CourseDetailBindingImpl;
import jp.cyvetro.studentportalplus.binding.SmallNoticeItemBindingImpl;
import jp.cyvetro.studentportalplus.binding.IconTextItemBindingImpl;
import jp.cyvetro.studentportalplus.binding.LectureCancelDetailBindingImpl;
import jp.cyvetro.studentportalplus.binding.LectureDetailBindingImpl;
import jp.cyvetro.studentportalplus.binding.LoginBindingImpl;
import jp.cyvetro.studentportalplus.binding.ActivityMainBindingImpl;
import jp.cyvetro.studentportalplus.binding.MyClassDetailBindingImpl;
import jp.cyvetro.studentportalplus.binding.MyClassEditBindingImpl;
import jp.cyvetro.studentportalplus.binding.NoticeDetailBindingImpl;
import jp.cyvetro.studentportalplus.binding.WebViewBindingImpl;
import jp.cyvetro.studentportalplus.binding.WelcomeBindingImpl;
import jp.cyvetro.studentportalplus.binding.AppBarMainBindingImpl;
import jp.cyvetro.studentportalplus.binding.LessonDetailBindingImpl;
import jp.cyvetro.studentportalplus.binding.LectureInfoDetailBindingImpl;
import jp.cyvetro.studentportalplus.binding.MyClassContentBindingImpl;

/**
 * Holds no instance state, since all lookups go through the static table, so one instance can
 * serve every call.
 */
public final class ViewDataBinderMapper extends DataBinderMapper {
    /**
     * Values start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean
     * an unknown layout. The initial capacity of 28 equals the number of entries put below.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(28);

    // Maps each layout resource to the index of its binding class below.
    static {
        // Each index here must match the case with the same number in getDataBinder. Renumbering
        // one side without the other builds the wrong binding class or throws on a valid tag.
        layoutIdMap.put(R.layout.activity_lecture_cancel_detail, 1);
        layoutIdMap.put(R.layout.activity_lecture_info_detail, 2);
        layoutIdMap.put(R.layout.activity_login, 3);
        layoutIdMap.put(R.layout.activity_main, 4);
        layoutIdMap.put(R.layout.activity_my_class_detail, 5);
        layoutIdMap.put(R.layout.activity_my_class_edit, 6);
        layoutIdMap.put(R.layout.activity_notice_detail, 7);
        layoutIdMap.put(R.layout.activity_web, 8);
        layoutIdMap.put(R.layout.activity_welcome, 9);
        layoutIdMap.put(R.layout.app_bar_main, 10);
        layoutIdMap.put(R.layout.content_lecture_cancel, 11);
        layoutIdMap.put(R.layout.content_lecture_info, 12);
        layoutIdMap.put(R.layout.content_my_class, 13);
        layoutIdMap.put(R.layout.content_notice_detail, 14);
        layoutIdMap.put(R.layout.dialog_lecture_filter, 15);
        layoutIdMap.put(R.layout.dialog_notice_filter, 16);
        layoutIdMap.put(R.layout.fragment_dashboard, 17);
        layoutIdMap.put(R.layout.fragment_list, 18);
        layoutIdMap.put(R.layout.fragment_timetable, 19);
        layoutIdMap.put(R.layout.item_empty_my_class, 20);
        layoutIdMap.put(R.layout.item_grid_my_class, 21);
        layoutIdMap.put(R.layout.item_lecture, 22);
        layoutIdMap.put(R.layout.item_list_my_class, 23);
        layoutIdMap.put(R.layout.item_notice, 24);
        layoutIdMap.put(R.layout.item_small_lecture, 25);
        layoutIdMap.put(R.layout.item_small_my_class, 26);
        layoutIdMap.put(R.layout.item_small_notice, 27);
        layoutIdMap.put(R.layout.nav_header_main, 28);
    }

    /**
     * Single-view lookup: an unknown layout gives null, while a known layout gives a new binding
     * or throws, so a known layout never yields null here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, an id absent from the table reads as 0, fails the test below and falls
        // through to return null without touching the view.
        int mappedId = layoutIdMap.get(layoutId);
        if (mappedId > 0) {
            // The tag is read only for known layouts. A null tag throws at once instead of falling
            // back to null, because the code treats an untagged root of a known layout as an
            // error.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one string, the layout's own name between "layout/" and
            // "_0". Any other tag, including one that names a different known layout, throws
            // IllegalArgumentException with the received value turned into text by String.valueOf.
            switch (mappedId) {
                case 1:
                    if ("layout/activity_lecture_cancel_detail_0".equals(tag)) {
                        return new LectureCancelDetailBindingImpl(component, view);
                    }
                    // The message names the expected layout and echoes what arrived, so passing
                    // "layout/activity_main_0" for index 1 reports that string.
                    throw new IllegalArgumentException("The tag for activity_lecture_cancel_detail is invalid. Received: " + String.valueOf(tag));
                case 2:
                    if ("layout/activity_lecture_info_detail_0".equals(tag)) {
                        return new LectureDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lecture_info_detail is invalid. Received: " + String.valueOf(tag));
                case 3:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + String.valueOf(tag));
                case 4:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + String.valueOf(tag));
                case 5:
                    if ("layout/activity_my_class_detail_0".equals(tag)) {
                        return new MyClassDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_class_detail is invalid. Received: " + String.valueOf(tag));
                case 6:
                    if ("layout/activity_my_class_edit_0".equals(tag)) {
                        return new MyClassEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_class_edit is invalid. Received: " + String.valueOf(tag));
                case 7:
                    if ("layout/activity_notice_detail_0".equals(tag)) {
                        return new NoticeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + String.valueOf(tag));
                case 8:
                    if ("layout/activity_web_0".equals(tag)) {
                        return new WebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + String.valueOf(tag));
                case 9:
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new WelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + String.valueOf(tag));
                case 10:
                    if ("layout/app_bar_main_0".equals(tag)) {
                        return new AppBarMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + String.valueOf(tag));
                case 11:
                    if ("layout/content_lecture_cancel_0".equals(tag)) {
                        // The class each case builds is set only here and is not derived from the
                        // layout name: content_lecture_cancel builds LessonDetailBindingImpl.
                        return new LessonDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_lecture_cancel is invalid. Received: " + String.valueOf(tag));
                case 12:
                    if ("layout/content_lecture_info_0".equals(tag)) {
                        return new LectureInfoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_lecture_info is invalid. Received: " + String.valueOf(tag));
                case 13:
                    if ("layout/content_my_class_0".equals(tag)) {
                        return new MyClassContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_my_class is invalid. Received: " + String.valueOf(tag));
                case 14:
                    if ("layout/content_notice_detail_0".equals(tag)) {
                        return new ContentNoticeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_notice_detail is invalid. Received: " + String.valueOf(tag));
                case 15:
                    if ("layout/dialog_lecture_filter_0".equals(tag)) {
                        // The lecture filter and notice filter dialogs share this class, so only
                        // their index and tag keep the two layouts apart.
                        return new FilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lecture_filter is invalid. Received: " + String.valueOf(tag));
                case 16:
                    if ("layout/dialog_notice_filter_0".equals(tag)) {
                        return new FilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notice_filter is invalid. Received: " + String.valueOf(tag));
                case 17:
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new HomeFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + String.valueOf(tag));
                case 18:
                    if ("layout/fragment_list_0".equals(tag)) {
                        return new RecyclerNoteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + String.valueOf(tag));
                case 19:
                    if ("layout/fragment_timetable_0".equals(tag)) {
                        return new TimetableBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_timetable is invalid. Received: " + String.valueOf(tag));
                case 20:
                    if ("layout/item_empty_my_class_0".equals(tag)) {
                        return new MaskBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_empty_my_class is invalid. Received: " + String.valueOf(tag));
                case 21:
                    if ("layout/item_grid_my_class_0".equals(tag)) {
                        return new ItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grid_my_class is invalid. Received: " + String.valueOf(tag));
                case 22:
                    if ("layout/item_lecture_0".equals(tag)) {
                        return new LectureAttendItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lecture is invalid. Received: " + String.valueOf(tag));
                case 23:
                    if ("layout/item_list_my_class_0".equals(tag)) {
                        return new CourseLockItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_my_class is invalid. Received: " + String.valueOf(tag));
                case 24:
                    if ("layout/item_notice_0".equals(tag)) {
                        return new FavoriteItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + String.valueOf(tag));
                case 25:
                    if ("layout/item_small_lecture_0".equals(tag)) {
                        return new LectureItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_small_lecture is invalid. Received: " + String.valueOf(tag));
                case 26:
                    if ("layout/item_small_my_class_0".equals(tag)) {
                        return new CourseDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_small_my_class is invalid. Received: " + String.valueOf(tag));
                case 27:
                    if ("layout/item_small_notice_0".equals(tag)) {
                        return new SmallNoticeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_small_notice is invalid. Received: " + String.valueOf(tag));
                case 28:
                    if ("layout/nav_header_main_0".equals(tag)) {
                        return new IconTextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + String.valueOf(tag));
                // Indexes 1 to 28 each have a case, so this is reached only if the table gains an
                // index with no case here. That index then yields null.
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Multi-root lookup: in no case does it build a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, for an unknown layout, or when the first view
        // carries a tag. Only a known layout whose first view is untagged reaches the throw below.
        // Only views[0] is examined, so tags on later views play no part.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Uses the same message as the single-view null-tag case, so both failures read alike.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The layout a root tag such as "layout/activity_main_0" names, when this mapper knows it;
     * else 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Rejects null and any tag without the "layout/" prefix or the "_0" suffix before
        // reflection runs, so such tags cost no field lookup.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // substring(7, length - 2) strips the 7-character prefix and the 2-character suffix.
            // "layout/activity_main_0" has 22 characters, so this takes substring(7, 20) =
            // "activity_main", and the static field of that name is then read with getInt(null).
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // Reflection finds any layout in R.layout, including ones this mapper has no binding
            // for, and the table check turns those into 0 as well.
            return layoutIdMap.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * The names of the variable ids the bindings notify: 1 the bound item, 2 a filter's item, 3 the
     * view model, 5 the main handler.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // Id 0 is "_all". Id 4, negative ids and ids above 5 fall to the default and return null,
        // so the named ids have a gap at 4.
        switch (localId) {
            case 0:
                return "_all";
            case 1:
                return "item";
            case 2:
                return "filter";
            case 3:
                return "viewModel";
            case 5:
                return "mainHandler";
            default:
                return null;
        }
    }

    /**
     * Each call builds a fresh list and a fresh base-adapters mapper, and the list holds exactly
     * that one entry, which matches its initial capacity of 1.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
}
