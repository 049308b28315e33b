package jp.cyvetro.studentportalplus.di;

import jp.cyvetro.studentportalplus.ui.syllabus.SyllabusFragment;

/**
 * Abstract holder for the SyllabusFragment injector builder; declares nothing else.
 */
public abstract class SyllabusModule {

    // Injector for SyllabusFragment.
    public interface Builder extends a.a.b_2<SyllabusFragment> {
        abstract class BuilderBase extends a.a.b_2.a_2<SyllabusFragment> {
        }
    }
}
