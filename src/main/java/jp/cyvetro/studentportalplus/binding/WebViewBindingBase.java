/*
 * Base binding for a layout made of one WebView: exposes it as a final field, and its 0 field
 * count means nothing is observed.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {

  public final WebView webView;

  protected WebViewBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, WebView webView) {
    super(bindingComponent, root, 0);
    this.webView = webView;
  }

}
