/*
 * Builds the app's dependency graph from one AppModule and pushes its two shared objects, a
 * Repository and a ViewModelFactory, into the objects that ask for them. AppComponentBuilder must
 * receive the module before build(), and the constructor then wraps one provider for each object
 * in DoubleCheck, so each component hands out a single instance of each. inject(StudentPortalPlus)
 * installs dispatching injectors that map seven activity classes and six support fragment classes
 * to providers of per-screen builders. A builder must be seeded with its screen before build();
 * the resulting members injector holds no state and copies the shared factory (or, for
 * SettingFragment, the Repository) into the screen's field. SyncWorker is filled directly with the
 * Repository.
 */
package jp.cyvetro.studentportalplus;

import java.util.Collections;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.di.AppModule;
import jp.cyvetro.studentportalplus.di.LectureCancelDetailModule;
import jp.cyvetro.studentportalplus.di.LectureCancelModule;
import jp.cyvetro.studentportalplus.di.LectureInfoDetailModule;
import jp.cyvetro.studentportalplus.di.LectureInfoModule;
import jp.cyvetro.studentportalplus.di.ListFragmentModule;
import jp.cyvetro.studentportalplus.di.LoginModule;
import jp.cyvetro.studentportalplus.di.MainModule;
import jp.cyvetro.studentportalplus.di.MyClassDetailModule;
import jp.cyvetro.studentportalplus.di.MyClassEditModule;
import jp.cyvetro.studentportalplus.di.NoticeDetailModule;
import jp.cyvetro.studentportalplus.di.NoticeModule;
import jp.cyvetro.studentportalplus.di.RepositoryProvider;
import jp.cyvetro.studentportalplus.di.SettingModule;
import jp.cyvetro.studentportalplus.di.SyllabusModule;
import jp.cyvetro.studentportalplus.di.ViewModelFactoryProvider;
import jp.cyvetro.studentportalplus.notification.SyncWorker;
import jp.cyvetro.studentportalplus.ui.ViewModelFactory;
import jp.cyvetro.studentportalplus.ui.lecturecancel.LectureCancelFragment;
import jp.cyvetro.studentportalplus.ui.lecturecancel.detail.LectureCancelDetailActivity;
import jp.cyvetro.studentportalplus.ui.lectureinfo.LectureInfoFragment;
import jp.cyvetro.studentportalplus.ui.lectureinfo.detail.LectureInfoDetailActivity;
import jp.cyvetro.studentportalplus.ui.list.ListFragment;
import jp.cyvetro.studentportalplus.ui.login.LoginActivity;
import jp.cyvetro.studentportalplus.ui.main.MainActivity;
import jp.cyvetro.studentportalplus.ui.myclass.detail.MyClassDetailActivity;
import jp.cyvetro.studentportalplus.ui.myclass.edit.MyClassEditActivity;
import jp.cyvetro.studentportalplus.ui.notice.NoticeFragment;
import jp.cyvetro.studentportalplus.ui.notice.detail.NoticeDetailActivity;
import jp.cyvetro.studentportalplus.ui.setting.SettingFragment;
import jp.cyvetro.studentportalplus.ui.syllabus.SyllabusFragment;

// Wires the app module's repository and view model factory into the application,
// its activities and fragments, and the sync worker.
public final class AppComponent implements StudentPortalPlus.StudentPortalPlusInjector {
  /**
   * Supplies the Repository, not settings. It is wrapped in DoubleCheck, so SyncWorker and
   * SettingFragment receive the same Repository object for the life of this component.
   */
  javax.inject.Provider<Repository> settingsProvider;

  /**
   * Shared by every activity injector and by five of the six fragment injectors. SettingFragment's
   * injector reads settingsProvider instead.
   */
  javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each get() creates a new builder, so the instance seeded into one builder is never visible to
   * another MainActivity. The same holds for the twelve providers below. These providers become
   * the values of the maps built in inject(StudentPortalPlus).
   */
  private javax.inject.Provider<MainModule.Builder.BuilderBase> mainActivityProvider = new javax.inject.Provider<MainModule.Builder.BuilderBase>() {
    @Override
    public MainModule.Builder.BuilderBase get() {
      return new MainSubcomponentBuilderImpl();
    }
  };

  private javax.inject.Provider<LoginModule.Builder.BuilderBase> loginActivityProvider = new javax.inject.Provider<LoginModule.Builder.BuilderBase>() {
    @Override
    public LoginModule.Builder.BuilderBase get() {
      return new LoginSubcomponentBuilderImpl();
    }
  };

  private javax.inject.Provider<LectureInfoDetailModule.Builder.BuilderBase> lectureInfoDetailProvider = new javax.inject.Provider<LectureInfoDetailModule.Builder.BuilderBase>() {
    @Override
    public LectureInfoDetailModule.Builder.BuilderBase get() {
      return new LectureInfoDetailSubcomponentBuilderImpl();
    }
  };

  private javax.inject.Provider<LectureCancelDetailModule.Builder.BuilderBase> lectureCancelDetailProvider = new javax.inject.Provider<LectureCancelDetailModule.Builder.BuilderBase>() {
    @Override
    public LectureCancelDetailModule.Builder.BuilderBase get() {
      return new LectureCancelDetailSubcomponentBuilderImpl();
    }
  };

  private javax.inject.Provider<MyClassDetailModule.Builder.BuilderBase> myClassDetailProvider = new javax.inject.Provider<MyClassDetailModule.Builder.BuilderBase>() {
    @Override
    public MyClassDetailModule.Builder.BuilderBase get() {
      return new MyClassDetailSubcomponentBuilderImpl();
    }
  };

  private javax.inject.Provider<MyClassEditModule.Builder.BuilderBase> myClassEditProvider = new javax.inject.Provider<MyClassEditModule.Builder.BuilderBase>() {
    @Override
    public MyClassEditModule.Builder.BuilderBase get() {
      return new MyClassEditSubcomponentBuilderImpl();
    }
  };

  private javax.inject.Provider<NoticeDetailModule.Builder.BuilderBase> noticeDetailProvider = new javax.inject.Provider<NoticeDetailModule.Builder.BuilderBase>() {
    @Override
    public NoticeDetailModule.Builder.BuilderBase get() {
      return new NoticeDetailSubcomponentBuilderImpl();
    }
  };

  private javax.inject.Provider<ListFragmentModule.Builder.BuilderBase> listFragmentProvider = new javax.inject.Provider<ListFragmentModule.Builder.BuilderBase>() {
    @Override
    public ListFragmentModule.Builder.BuilderBase get() {
      return new ListFragmentSubcomponentBuilderImpl();
    }
  };

  private javax.inject.Provider<SyllabusModule.Builder.BuilderBase> syllabusFragmentProvider = new javax.inject.Provider<SyllabusModule.Builder.BuilderBase>() {
    @Override
    public SyllabusModule.Builder.BuilderBase get() {
      return new SyllabusFragmentSubcomponentBuilderImpl();
    }
  };

  private javax.inject.Provider<LectureInfoModule.Builder.BuilderBase> lectureInfoFragmentProvider = new javax.inject.Provider<LectureInfoModule.Builder.BuilderBase>() {
    @Override
    public LectureInfoModule.Builder.BuilderBase get() {
      return new LectureInfoFragmentSubcomponentBuilderImpl();
    }
  };

  private javax.inject.Provider<LectureCancelModule.Builder.BuilderBase> lectureCancelFragmentProvider = new javax.inject.Provider<LectureCancelModule.Builder.BuilderBase>() {
    @Override
    public LectureCancelModule.Builder.BuilderBase get() {
      return new LectureCancelFragmentSubcomponentBuilderImpl();
    }
  };

  private javax.inject.Provider<NoticeModule.Builder.BuilderBase> noticeFragmentProvider = new javax.inject.Provider<NoticeModule.Builder.BuilderBase>() {
    @Override
    public NoticeModule.Builder.BuilderBase get() {
      return new NoticeFragmentSubcomponentBuilderImpl();
    }
  };

  private javax.inject.Provider<SettingModule.Builder.BuilderBase> settingFragmentProvider = new javax.inject.Provider<SettingModule.Builder.BuilderBase>() {
    @Override
    public SettingModule.Builder.BuilderBase get() {
      return new SettingFragmentSubcomponentBuilderImpl();
    }
  };

  /**
   * Reached only through AppComponentBuilder.build(), which has already rejected a missing module.
   * Both providers below are therefore built from the same non-null AppModule.
   */
  private AppComponent(AppComponentBuilder builder) {
    // DoubleCheck calls the wrapped provider on the first get() only and returns that cached
    // result on every later call. This gives the component one Repository and one ViewModelFactory
    // however many screens are injected.
    this.settingsProvider =     DoubleCheck.provider(
        new RepositoryProvider(builder.appModule));
    this.viewModelFactoryProvider =     DoubleCheck.provider(
        new ViewModelFactoryProvider(builder.appModule));
  }

  /**
   * Entry point for creating a component. Chain appModule(...) before build(), or build() throws.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Every call reassigns all seven fields, replacing any earlier values instead of merging into
   * them.
   */
  @Override
  public void inject(StudentPortalPlus plus) {
    // Keys are exact activity classes. An activity subclass or any unlisted activity finds no
    // builder here. The size hint 7 matches the seven put calls. The raw (Map) cast lets the map
    // of typed builder providers be passed where the factory expects its own generic map type.
    plus.activityInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(7)    .put(MainActivity.class, mainActivityProvider)    .put(LoginActivity.class, loginActivityProvider)    .put(LectureInfoDetailActivity.class, lectureInfoDetailProvider)    .put(LectureCancelDetailActivity.class, lectureCancelDetailProvider)    .put(MyClassDetailActivity.class, myClassDetailProvider)    .put(MyClassEditActivity.class, myClassEditProvider)    .put(NoticeDetailActivity.class, noticeDetailProvider)    .build());
    // These four fields always get empty maps, and needToInject is always false; nothing is
    // registered for them here.
    plus.broadcastReceiverInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    plus.fragmentInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    plus.serviceInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    plus.contentProviderInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    plus.needToInject = false;
    // Only support-library fragments are registered, six of them. That is why fragmentInjector
    // above can stay empty while these fragments still get injected.
    plus.supportFragmentInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(6)    .put(ListFragment.class, listFragmentProvider)    .put(SyllabusFragment.class, syllabusFragmentProvider)    .put(LectureInfoFragment.class, lectureInfoFragmentProvider)    .put(LectureCancelFragment.class, lectureCancelFragmentProvider)    .put(NoticeFragment.class, noticeFragmentProvider)    .put(SettingFragment.class, settingFragmentProvider)    .build());
  }

  /**
   * Sets only the repository field. Because settingsProvider is memoized, the worker shares its
   * Repository with every SettingFragment injected by this component.
   */
  @Override
  public void inject(SyncWorker instance) {
    instance.repository = settingsProvider.get();
  }

  /**
   * Collects the one required module before a component can exist. It has a private constructor,
   * so instances come only from AppComponent.builder().
   */
  public static final class AppComponentBuilder {
    AppModule appModule;

    private AppComponentBuilder() {}

    /**
     * A null module throws NullPointerException from checkNotNull before the field is assigned.
     * Calling this twice keeps the second module.
     */
    public AppComponentBuilder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Returns the injector interface, not AppComponent, so callers reach only the two inject
     * methods.
     */
    public StudentPortalPlus.StudentPortalPlusInjector build() {
      // Guards against calling build() without appModule(...). Without this check, the constructor
      // would pass a null module to both provider wrappers.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Each call makes a new component with its own DoubleCheck providers, so two built
      // components never share a Repository or ViewModelFactory.
      return new AppComponent(this);
    }
  }

  /**
   * Non-static inner class because the injector it returns reads this component's
   * viewModelFactoryProvider. seedInstance must run before build(); calling build() first throws
   * IllegalStateException naming MainActivity.
   */
  final class MainSubcomponentBuilderImpl extends MainModule.Builder.BuilderBase {
    private MainActivity mainActivity;

    private MainSubcomponentBuilderImpl() {}

    /**
     * The stored activity is only checked here and is not handed to the injector; the object to
     * fill is passed again to inject.
     */
    @Override
    public AndroidInjector<MainActivity> build() {
      // This check is what enforces the call order: seedInstance must have stored a non-null
      // activity before an injector is handed out.
      if (mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return 
      new MainMembersInjectorImpl();
    }

    /**
     * Anything other than a MainActivity throws ClassCastException.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      // If instance is null, checkNotNull throws before the assignment, and any activity seeded
      // earlier stays in place.
      mainActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Non-static so it can reach the outer viewModelFactoryProvider. It keeps no fields, so one
   * instance could fill any number of MainActivity objects, each with the same memoized factory.
   */
  final class MainMembersInjectorImpl implements MainModule.Builder {
    private MainMembersInjectorImpl() {}

    @Override
    public void inject(MainActivity instance) {
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  /**
   * Follows the MainActivity builder's contract exactly: seed a non-null LoginActivity, then
   * build() returns a new stateless injector, and build() before seeding throws
   * IllegalStateException.
   */
  final class LoginSubcomponentBuilderImpl extends LoginModule.Builder.BuilderBase {
    private LoginActivity loginActivity;

    private LoginSubcomponentBuilderImpl() {}

    @Override
    public AndroidInjector<LoginActivity> build() {
      if (loginActivity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return 
      new LoginMembersInjectorImpl();
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      loginActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gives LoginActivity the same ViewModelFactory instance as every other screen injected by this
   * component.
   */
  final class LoginMembersInjectorImpl implements LoginModule.Builder {
    private LoginMembersInjectorImpl() {}

    @Override
    public void inject(LoginActivity instance) {
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  /**
   * Same two-step contract for the lecture info detail screen. The seeded activity serves only as
   * the build() precondition.
   */
  final class LectureInfoDetailSubcomponentBuilderImpl extends LectureInfoDetailModule.Builder.BuilderBase {
    private LectureInfoDetailActivity lectureInfoDetailActivity;

    private LectureInfoDetailSubcomponentBuilderImpl() {}

    @Override
    public AndroidInjector<LectureInfoDetailActivity> build() {
      if (lectureInfoDetailActivity == null) {
        throw new IllegalStateException(LectureInfoDetailActivity.class.getCanonicalName() + " must be set");
      }
      return 
      new LectureInfoDetailMembersInjectorImpl();
    }

    @Override
    public void seedInstance(LectureInfoDetailActivity instance) {
      lectureInfoDetailActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Fills only viewModelFactory. Any other fields of the detail activity are left as they were.
   */
  final class LectureInfoDetailMembersInjectorImpl implements LectureInfoDetailModule.Builder {
    private LectureInfoDetailMembersInjectorImpl() {}

    @Override
    public void inject(LectureInfoDetailActivity instance) {
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for the lecture cancel detail screen, created fresh by lectureCancelDetailProvider for
   * each injection.
   */
  final class LectureCancelDetailSubcomponentBuilderImpl extends LectureCancelDetailModule.Builder.BuilderBase {
    private LectureCancelDetailActivity lectureCancelDetailActivity;

    private LectureCancelDetailSubcomponentBuilderImpl() {}

    @Override
    public AndroidInjector<LectureCancelDetailActivity> build() {
      if (lectureCancelDetailActivity == null) {
        throw new IllegalStateException(LectureCancelDetailActivity.class.getCanonicalName() + " must be set");
      }
      return 
      new LectureCancelDetailMembersInjectorImpl();
    }

    @Override
    public void seedInstance(LectureCancelDetailActivity instance) {
      lectureCancelDetailActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless, like the other members injectors. Repeated inject calls on one activity simply
   * reassign the same memoized factory.
   */
  final class LectureCancelDetailMembersInjectorImpl implements LectureCancelDetailModule.Builder {
    private LectureCancelDetailMembersInjectorImpl() {}

    @Override
    public void inject(LectureCancelDetailActivity instance) {
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for MyClassDetailActivity. A null seed throws NullPointerException, and an unseeded
   * build() throws IllegalStateException.
   */
  final class MyClassDetailSubcomponentBuilderImpl extends MyClassDetailModule.Builder.BuilderBase {
    private MyClassDetailActivity myClassDetailActivity;

    private MyClassDetailSubcomponentBuilderImpl() {}

    @Override
    public AndroidInjector<MyClassDetailActivity> build() {
      if (myClassDetailActivity == null) {
        throw new IllegalStateException(MyClassDetailActivity.class.getCanonicalName() + " must be set");
      }
      return 
      new MyClassDetailMembersInjectorImpl();
    }

    @Override
    public void seedInstance(MyClassDetailActivity instance) {
      myClassDetailActivity = Preconditions.checkNotNull(instance);
    }
  }

  final class MyClassDetailMembersInjectorImpl implements MyClassDetailModule.Builder {
    private MyClassDetailMembersInjectorImpl() {}

    @Override
    public void inject(MyClassDetailActivity instance) {
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for MyClassEditActivity, registered in the activity map under that exact class.
   */
  final class MyClassEditSubcomponentBuilderImpl extends MyClassEditModule.Builder.BuilderBase {
    private MyClassEditActivity myClassEditActivity;

    private MyClassEditSubcomponentBuilderImpl() {}

    @Override
    public AndroidInjector<MyClassEditActivity> build() {
      if (myClassEditActivity == null) {
        throw new IllegalStateException(MyClassEditActivity.class.getCanonicalName() + " must be set");
      }
      return 
      new MyClassEditMembersInjectorImpl();
    }

    @Override
    public void seedInstance(MyClassEditActivity instance) {
      myClassEditActivity = Preconditions.checkNotNull(instance);
    }
  }

  final class MyClassEditMembersInjectorImpl implements MyClassEditModule.Builder {
    private MyClassEditMembersInjectorImpl() {}

    @Override
    public void inject(MyClassEditActivity instance) {
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  /**
   * Last of the seven activity builders. Its class key is the final entry put into the activity
   * map.
   */
  final class NoticeDetailSubcomponentBuilderImpl extends NoticeDetailModule.Builder.BuilderBase {
    private NoticeDetailActivity noticeDetailActivity;

    private NoticeDetailSubcomponentBuilderImpl() {}

    @Override
    public AndroidInjector<NoticeDetailActivity> build() {
      if (noticeDetailActivity == null) {
        throw new IllegalStateException(NoticeDetailActivity.class.getCanonicalName() + " must be set");
      }
      return 
      new NoticeDetailMembersInjectorImpl();
    }

    @Override
    public void seedInstance(NoticeDetailActivity instance) {
      noticeDetailActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Supplies NoticeDetailActivity with the shared ViewModelFactory taken from the outer
   * component's provider.
   */
  final class NoticeDetailMembersInjectorImpl implements NoticeDetailModule.Builder {
    private NoticeDetailMembersInjectorImpl() {}

    @Override
    public void inject(NoticeDetailActivity instance) {
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  /**
   * Fragment builders follow the same rules as the activity builders: seedInstance first, then
   * build(), which throws if no fragment was set.
   */
  final class ListFragmentSubcomponentBuilderImpl extends ListFragmentModule.Builder.BuilderBase {
    private ListFragment listFragment;

    private ListFragmentSubcomponentBuilderImpl() {}

    @Override
    public AndroidInjector<ListFragment> build() {
      if (listFragment == null) {
        throw new IllegalStateException(ListFragment.class.getCanonicalName() + " must be set");
      }
      return 
      new ListFragmentMembersInjectorImpl();
    }

    @Override
    public void seedInstance(ListFragment instance) {
      listFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Fragments use the same field name, viewModelFactory, as activities, and receive the identical
   * memoized object.
   */
  final class ListFragmentMembersInjectorImpl implements ListFragmentModule.Builder {
    private ListFragmentMembersInjectorImpl() {}

    @Override
    public void inject(ListFragment instance) {
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for SyllabusFragment, supplied through the support fragment map rather than the plain
   * fragment map.
   */
  final class SyllabusFragmentSubcomponentBuilderImpl extends SyllabusModule.Builder.BuilderBase {
    private SyllabusFragment syllabusFragment;

    private SyllabusFragmentSubcomponentBuilderImpl() {}

    @Override
    public AndroidInjector<SyllabusFragment> build() {
      if (syllabusFragment == null) {
        throw new IllegalStateException(SyllabusFragment.class.getCanonicalName() + " must be set");
      }
      return 
      new SyllabusFragmentMembersInjectorImpl();
    }

    @Override
    public void seedInstance(SyllabusFragment instance) {
      syllabusFragment = Preconditions.checkNotNull(instance);
    }
  }

  final class SyllabusFragmentMembersInjectorImpl implements SyllabusModule.Builder {
    private SyllabusFragmentMembersInjectorImpl() {}

    @Override
    public void inject(SyllabusFragment instance) {
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for LectureInfoFragment. It differs from LectureInfoDetailSubcomponentBuilderImpl only
   * in the screen type it accepts.
   */
  final class LectureInfoFragmentSubcomponentBuilderImpl extends LectureInfoModule.Builder.BuilderBase {
    private LectureInfoFragment lectureInfoFragment;

    private LectureInfoFragmentSubcomponentBuilderImpl() {}

    @Override
    public AndroidInjector<LectureInfoFragment> build() {
      if (lectureInfoFragment == null) {
        throw new IllegalStateException(LectureInfoFragment.class.getCanonicalName() + " must be set");
      }
      return 
      new LectureInfoFragmentMembersInjectorImpl();
    }

    @Override
    public void seedInstance(LectureInfoFragment instance) {
      lectureInfoFragment = Preconditions.checkNotNull(instance);
    }
  }

  final class LectureInfoFragmentMembersInjectorImpl implements LectureInfoModule.Builder {
    private LectureInfoFragmentMembersInjectorImpl() {}

    @Override
    public void inject(LectureInfoFragment instance) {
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for LectureCancelFragment, paired with LectureCancelFragmentMembersInjectorImpl below.
   */
  final class LectureCancelFragmentSubcomponentBuilderImpl extends LectureCancelModule.Builder.BuilderBase {
    private LectureCancelFragment lectureCancelFragment;

    private LectureCancelFragmentSubcomponentBuilderImpl() {}

    @Override
    public AndroidInjector<LectureCancelFragment> build() {
      if (lectureCancelFragment == null) {
        throw new IllegalStateException(LectureCancelFragment.class.getCanonicalName() + " must be set");
      }
      return 
      new LectureCancelFragmentMembersInjectorImpl();
    }

    @Override
    public void seedInstance(LectureCancelFragment instance) {
      lectureCancelFragment = Preconditions.checkNotNull(instance);
    }
  }

  final class LectureCancelFragmentMembersInjectorImpl implements LectureCancelModule.Builder {
    private LectureCancelFragmentMembersInjectorImpl() {}

    @Override
    public void inject(LectureCancelFragment instance) {
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  /**
   * Builder for NoticeFragment. The fragment it stores is checked in build() and then discarded
   * with the builder.
   */
  final class NoticeFragmentSubcomponentBuilderImpl extends NoticeModule.Builder.BuilderBase {
    private NoticeFragment noticeFragment;

    private NoticeFragmentSubcomponentBuilderImpl() {}

    @Override
    public AndroidInjector<NoticeFragment> build() {
      if (noticeFragment == null) {
        throw new IllegalStateException(NoticeFragment.class.getCanonicalName() + " must be set");
      }
      return 
      new NoticeFragmentMembersInjectorImpl();
    }

    @Override
    public void seedInstance(NoticeFragment instance) {
      noticeFragment = Preconditions.checkNotNull(instance);
    }
  }

  final class NoticeFragmentMembersInjectorImpl implements NoticeModule.Builder {
    private NoticeFragmentMembersInjectorImpl() {}

    @Override
    public void inject(NoticeFragment instance) {
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  /**
   * The builder contract matches the other fragments, but the injector it returns sets a different
   * field.
   */
  final class SettingFragmentSubcomponentBuilderImpl extends SettingModule.Builder.BuilderBase {
    private SettingFragment settingFragment;

    private SettingFragmentSubcomponentBuilderImpl() {}

    @Override
    public AndroidInjector<SettingFragment> build() {
      if (settingFragment == null) {
        throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
      }
      return 
      new SettingFragmentMembersInjectorImpl();
    }

    @Override
    public void seedInstance(SettingFragment instance) {
      settingFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The only screen injector that ignores viewModelFactoryProvider. It depends on the Repository
   * instead.
   */
  final class SettingFragmentMembersInjectorImpl implements SettingModule.Builder {
    private SettingFragmentMembersInjectorImpl() {}

    @Override
    public void inject(SettingFragment instance) {
      // Hands over the same cached Repository that inject(SyncWorker) gives the worker, so changes
      // made through it are seen by both.
      instance.repository = settingsProvider.get();
    }
  }
}
