/*
 * Base binding for the welcome screen: typed references to an agreement check box, header image,
 * button and WebView, plus the WelcomeViewModel a subclass binds. The 1 passed to the superclass
 * reserves one observed field slot, which the subclass uses for the view model's agreed flag.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.cyvetro.studentportalplus.ui.welcome.WelcomeViewModel;

public abstract class WelcomeBinding extends ViewDataBinding {
public final CheckBox checkBox;
public final ImageView headerImage;
public final MaterialButton button;
public final WebView webView;

  protected WelcomeViewModel mViewModel;

  protected WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
      , CheckBox checkBox
      , ImageView headerImage
      , MaterialButton button
      , WebView webView
      ) {
    super(bindingComponent, root, 1);
    this.checkBox = checkBox;
    this.headerImage = headerImage;
    this.button = button;
    this.webView = webView;
  }

  public abstract void setViewModel(WelcomeViewModel viewModel);
}
