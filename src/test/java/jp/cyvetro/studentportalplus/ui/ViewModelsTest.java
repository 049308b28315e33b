package jp.cyvetro.studentportalplus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.Await;
import jp.cyvetro.studentportalplus.PortalTest;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.ui.login.LoginViewModel;
import jp.cyvetro.studentportalplus.ui.myclass.edit.MyClassEditViewModel;

@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest extends PortalTest {
    @Test
    public void signInNeedsBothFieldsAndTellsARefusal() {
        LoginViewModel login = factory.create(LoginViewModel.class);
        login.password.set("portal-pass");
        login.login();
        assertEquals("true false", login.idError.getValue() + " " + login.passwordError.getValue());
        login.id.set("b1234567");
        login.password.set("");
        login.login();
        assertEquals("false true", login.idError.getValue() + " " + login.passwordError.getValue());
        assertFalse(login.loading.get());

        login.password.set("wrong");
        login.login();
        Await.until(() -> app.getString(R.string.error_login_refused).equals(login.subtitle.get()));
        assertFalse(login.loading.get() || repository.isSignedIn());
    }

    @Test
    public void editShowsErrorsSavesAndKeepsPortalClassesLocked() throws IOException {
        repository.signIn("b1234567", "portal-pass");
        MyClassEditViewModel edit = factory.create(MyClassEditViewModel.class);
        edit.load(0);
        Await.until(edit.editable::get);
        edit.title.set("ゼミ");
        edit.save();
        assertEquals("false true true", edit.titleErrorEnabled.getValue() + " " + edit.instructorErrorEnabled.getValue()
                + " " + edit.locationErrorEnabled.getValue());
        assertTrue(Await.value(edit.instructorCandidates, l -> true).contains("佐藤 花子"));

        edit.instructor.set("佐藤 花子");
        edit.location.set("研究室");
        edit.secondSpinnerSelection.set(CourseItem.DayOfWeek.THURSDAY.ordinal());
        edit.firstSpinnerSelection.set(4);
        edit.save();
        Await.until(() -> edit.saved.getValue() != null);
        List<CourseItem> classes = Await.value(repository.myClasses(), l -> l.size() == 8);
        CourseItem seminar = null;
        CourseItem locked = null;
        for (CourseItem item : classes) {
            if (item.subject.equals("ゼミ")) seminar = item;
            if (item.subject.equals("電磁気学")) locked = item;
        }
        assertEquals("THURSDAY 5 研究室 true", seminar.dayOfWeek + " " + seminar.period + " " + seminar.location + " "
                + seminar.isUnlocked);

        MyClassEditViewModel portalClass = factory.create(MyClassEditViewModel.class);
        portalClass.load(locked.id);
        Await.until(() -> "電磁気学".equals(portalClass.title.get()));
        assertFalse(portalClass.editable.get());
        portalClass.title.set("変更");
        portalClass.save();
        Await.until(() -> portalClass.message.getValue() != null);
        assertEquals(R.string.error_locked, (int) portalClass.message.getValue());
        assertEquals("電磁気学", repository.findMyClass(locked.id).subject);
    }
}
