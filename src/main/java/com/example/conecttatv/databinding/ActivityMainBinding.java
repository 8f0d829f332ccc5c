/*
 * Inflates the activity_main layout (or takes an already inflated root) and gives typed, non-null
 * access to its named child views through public final fields. Control runs from either inflate
 * overload to bind, which looks up every required child by resource id in a fixed order. Only when
 * every lookup succeeds does bind call the private constructor. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The object holds no mutable
 * state: each field is assigned once in the constructor and refers to the views inside the root
 * returned by getRoot.
 */
package com.example.conecttatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.conecttatv.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view of the binding, passed to bind and cast there to ConstraintLayout; getRoot returns
   * it, and every other field refers to a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bootContainer;

  @NonNull
  public final ConstraintLayout bootStateGroup;

  @NonNull
  public final LinearLayout clockBar;

  @NonNull
  public final TextView clockDateText;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final LinearLayout connectingGroup;

  @NonNull
  public final ImageView contentImageView;

  @NonNull
  public final VideoView contentVideoView;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final LinearLayout emptyContentGroup;

  /**
   * The forecast views are separate fields that share the suffixes 1 to 3, with no array or list
   * tying them together, so any code that loops over the rows has to pick out each field itself.
   */
  @NonNull
  public final TextView forecastDay1;

  @NonNull
  public final TextView forecastDay2;

  @NonNull
  public final TextView forecastDay3;

  @NonNull
  public final ImageView forecastIcon1;

  @NonNull
  public final ImageView forecastIcon2;

  @NonNull
  public final ImageView forecastIcon3;

  @NonNull
  public final TextView forecastMax1;

  @NonNull
  public final TextView forecastMax2;

  @NonNull
  public final TextView forecastMax3;

  @NonNull
  public final TextView forecastMin1;

  @NonNull
  public final TextView forecastMin2;

  @NonNull
  public final TextView forecastMin3;

  @NonNull
  public final LinearLayout forecastRow1;

  @NonNull
  public final LinearLayout forecastRow2;

  @NonNull
  public final LinearLayout forecastRow3;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView newsBadge;

  /**
   * Declared as plain View rather than a widget subclass, so bind accepts whatever view class
   * carries this id, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View newsBar;

  @NonNull
  public final TextView newsText;

  @NonNull
  public final LinearLayout noWifiGroup;

  @NonNull
  public final ImageView offlineIndicator;

  /**
   * The six pin EditTexts are independent fields; the order 1 to 6 exists only in their names, and
   * any code that treats them as a sequence must list them explicitly.
   */
  @NonNull
  public final EditText pin1;

  @NonNull
  public final EditText pin2;

  @NonNull
  public final EditText pin3;

  @NonNull
  public final EditText pin4;

  @NonNull
  public final EditText pin5;

  @NonNull
  public final EditText pin6;

  @NonNull
  public final LinearLayout pinContainer;

  @NonNull
  public final TextView pinErrorAlert;

  @NonNull
  public final LinearLayout pinGroup;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final ConstraintLayout splashContainer;

  @NonNull
  public final TextView splashLabel;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final TextView splashVersionText;

  @NonNull
  public final TextView statusMessageText;

  @NonNull
  public final TextView weatherDescText;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherTempText;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bootContainer, @NonNull ConstraintLayout bootStateGroup,
      @NonNull LinearLayout clockBar, @NonNull TextView clockDateText, @NonNull TextView clockText,
      @NonNull Button connectButton, @NonNull LinearLayout connectingGroup,
      @NonNull ImageView contentImageView, @NonNull VideoView contentVideoView,
      @NonNull WebView contentWebView, @NonNull LinearLayout emptyContentGroup,
      @NonNull TextView forecastDay1, @NonNull TextView forecastDay2, @NonNull TextView forecastDay3,
      @NonNull ImageView forecastIcon1, @NonNull ImageView forecastIcon2,
      @NonNull ImageView forecastIcon3, @NonNull TextView forecastMax1,
      @NonNull TextView forecastMax2, @NonNull TextView forecastMax3,
      @NonNull TextView forecastMin1, @NonNull TextView forecastMin2, @NonNull TextView forecastMin3,
      @NonNull LinearLayout forecastRow1, @NonNull LinearLayout forecastRow2,
      @NonNull LinearLayout forecastRow3, @NonNull ImageView logoImage,
      @NonNull TextView newsBadge, @NonNull View newsBar, @NonNull TextView newsText,
      @NonNull LinearLayout noWifiGroup, @NonNull ImageView offlineIndicator, @NonNull EditText pin1,
      @NonNull EditText pin2, @NonNull EditText pin3, @NonNull EditText pin4, @NonNull EditText pin5,
      @NonNull EditText pin6, @NonNull LinearLayout pinContainer, @NonNull TextView pinErrorAlert,
      @NonNull LinearLayout pinGroup, @NonNull ConstraintLayout playerContainer,
      @NonNull ConstraintLayout splashContainer, @NonNull TextView splashLabel,
      @NonNull ImageView splashLogo, @NonNull ProgressBar splashProgressBar,
      @NonNull TextView splashVersionText, @NonNull TextView statusMessageText,
      @NonNull TextView weatherDescText, @NonNull ImageView weatherIcon,
      @NonNull TextView weatherTempText) {
    // Plain field assignments in parameter order; the fields are final, so the set of views is
    // fixed for the life of the binding.
    this.rootView = rootView;
    this.bootContainer = bootContainer;
    this.bootStateGroup = bootStateGroup;
    this.clockBar = clockBar;
    this.clockDateText = clockDateText;
    this.clockText = clockText;
    this.connectButton = connectButton;
    this.connectingGroup = connectingGroup;
    this.contentImageView = contentImageView;
    this.contentVideoView = contentVideoView;
    this.contentWebView = contentWebView;
    this.emptyContentGroup = emptyContentGroup;
    this.forecastDay1 = forecastDay1;
    this.forecastDay2 = forecastDay2;
    this.forecastDay3 = forecastDay3;
    this.forecastIcon1 = forecastIcon1;
    this.forecastIcon2 = forecastIcon2;
    this.forecastIcon3 = forecastIcon3;
    this.forecastMax1 = forecastMax1;
    this.forecastMax2 = forecastMax2;
    this.forecastMax3 = forecastMax3;
    this.forecastMin1 = forecastMin1;
    this.forecastMin2 = forecastMin2;
    this.forecastMin3 = forecastMin3;
    this.forecastRow1 = forecastRow1;
    this.forecastRow2 = forecastRow2;
    this.forecastRow3 = forecastRow3;
    this.logoImage = logoImage;
    this.newsBadge = newsBadge;
    this.newsBar = newsBar;
    this.newsText = newsText;
    this.noWifiGroup = noWifiGroup;
    this.offlineIndicator = offlineIndicator;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pin5 = pin5;
    this.pin6 = pin6;
    this.pinContainer = pinContainer;
    this.pinErrorAlert = pinErrorAlert;
    this.pinGroup = pinGroup;
    this.playerContainer = playerContainer;
    this.splashContainer = splashContainer;
    this.splashLabel = splashLabel;
    this.splashLogo = splashLogo;
    this.splashProgressBar = splashProgressBar;
    this.splashVersionText = splashVersionText;
    this.statusMessageText = statusMessageText;
    this.weatherDescText = weatherDescText;
    this.weatherIcon = weatherIcon;
    this.weatherTempText = weatherTempText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so it is the root of the inflated layout, not
    // the parent supplied to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, so the caller must set layout params or rely on the view it is later placed in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root and
    // not the parent; the parent is still passed so the root's layout params can be built for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflation; attachToParent true needs a non-null parent,
    // because parent.addView would otherwise throw a NullPointerException before any binding
    // exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view is reported only once the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block used as a forward jump: every break skips straight to the error path below the
    // block, and only a complete run reaches the return inside it.
    missingId: {
      id = R.id.bootContainer;
      // findChildViewById is generic, so the type comes from this local variable; a view that has
      // the id but a different class fails with a ClassCastException here instead of the
      // missing-view message.
      ConstraintLayout bootContainer = ViewBindings.findChildViewById(rootView, id);
      if (bootContainer == null) {
        break missingId;
      }

      // Lookups stop at the first failure. For example, if bootContainer is found but
      // bootStateGroup is not, id stays at R.id.bootStateGroup, the message names that id, and
      // none of the later views is checked.
      id = R.id.bootStateGroup;
      ConstraintLayout bootStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (bootStateGroup == null) {
        break missingId;
      }

      id = R.id.clockBar;
      LinearLayout clockBar = ViewBindings.findChildViewById(rootView, id);
      if (clockBar == null) {
        break missingId;
      }

      id = R.id.clockDateText;
      TextView clockDateText = ViewBindings.findChildViewById(rootView, id);
      if (clockDateText == null) {
        break missingId;
      }

      id = R.id.clockText;
      TextView clockText = ViewBindings.findChildViewById(rootView, id);
      if (clockText == null) {
        break missingId;
      }

      id = R.id.connectButton;
      Button connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connectingGroup;
      LinearLayout connectingGroup = ViewBindings.findChildViewById(rootView, id);
      if (connectingGroup == null) {
        break missingId;
      }

      id = R.id.contentImageView;
      ImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.contentVideoView;
      VideoView contentVideoView = ViewBindings.findChildViewById(rootView, id);
      if (contentVideoView == null) {
        break missingId;
      }

      id = R.id.contentWebView;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.emptyContentGroup;
      LinearLayout emptyContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentGroup == null) {
        break missingId;
      }

      id = R.id.forecastDay1;
      TextView forecastDay1 = ViewBindings.findChildViewById(rootView, id);
      if (forecastDay1 == null) {
        break missingId;
      }

      id = R.id.forecastDay2;
      TextView forecastDay2 = ViewBindings.findChildViewById(rootView, id);
      if (forecastDay2 == null) {
        break missingId;
      }

      id = R.id.forecastDay3;
      TextView forecastDay3 = ViewBindings.findChildViewById(rootView, id);
      if (forecastDay3 == null) {
        break missingId;
      }

      id = R.id.forecastIcon1;
      ImageView forecastIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (forecastIcon1 == null) {
        break missingId;
      }

      id = R.id.forecastIcon2;
      ImageView forecastIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (forecastIcon2 == null) {
        break missingId;
      }

      id = R.id.forecastIcon3;
      ImageView forecastIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (forecastIcon3 == null) {
        break missingId;
      }

      id = R.id.forecastMax1;
      TextView forecastMax1 = ViewBindings.findChildViewById(rootView, id);
      if (forecastMax1 == null) {
        break missingId;
      }

      id = R.id.forecastMax2;
      TextView forecastMax2 = ViewBindings.findChildViewById(rootView, id);
      if (forecastMax2 == null) {
        break missingId;
      }

      id = R.id.forecastMax3;
      TextView forecastMax3 = ViewBindings.findChildViewById(rootView, id);
      if (forecastMax3 == null) {
        break missingId;
      }

      id = R.id.forecastMin1;
      TextView forecastMin1 = ViewBindings.findChildViewById(rootView, id);
      if (forecastMin1 == null) {
        break missingId;
      }

      id = R.id.forecastMin2;
      TextView forecastMin2 = ViewBindings.findChildViewById(rootView, id);
      if (forecastMin2 == null) {
        break missingId;
      }

      id = R.id.forecastMin3;
      TextView forecastMin3 = ViewBindings.findChildViewById(rootView, id);
      if (forecastMin3 == null) {
        break missingId;
      }

      id = R.id.forecastRow1;
      LinearLayout forecastRow1 = ViewBindings.findChildViewById(rootView, id);
      if (forecastRow1 == null) {
        break missingId;
      }

      id = R.id.forecastRow2;
      LinearLayout forecastRow2 = ViewBindings.findChildViewById(rootView, id);
      if (forecastRow2 == null) {
        break missingId;
      }

      id = R.id.forecastRow3;
      LinearLayout forecastRow3 = ViewBindings.findChildViewById(rootView, id);
      if (forecastRow3 == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.newsBadge;
      TextView newsBadge = ViewBindings.findChildViewById(rootView, id);
      if (newsBadge == null) {
        break missingId;
      }

      id = R.id.newsBar;
      // Because the target type is View, any view carrying this id passes, so this lookup can fail
      // only on a missing id, never on a class mismatch.
      View newsBar = ViewBindings.findChildViewById(rootView, id);
      if (newsBar == null) {
        break missingId;
      }

      id = R.id.newsText;
      TextView newsText = ViewBindings.findChildViewById(rootView, id);
      if (newsText == null) {
        break missingId;
      }

      id = R.id.noWifiGroup;
      LinearLayout noWifiGroup = ViewBindings.findChildViewById(rootView, id);
      if (noWifiGroup == null) {
        break missingId;
      }

      id = R.id.offlineIndicator;
      ImageView offlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (offlineIndicator == null) {
        break missingId;
      }

      // The pin lookups run in numeric order, so when several pin fields are absent the error
      // always names the lowest-numbered one.
      id = R.id.pin1;
      EditText pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin2;
      EditText pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin3;
      EditText pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin4;
      EditText pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.pin5;
      EditText pin5 = ViewBindings.findChildViewById(rootView, id);
      if (pin5 == null) {
        break missingId;
      }

      id = R.id.pin6;
      EditText pin6 = ViewBindings.findChildViewById(rootView, id);
      if (pin6 == null) {
        break missingId;
      }

      id = R.id.pinContainer;
      LinearLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.pinErrorAlert;
      TextView pinErrorAlert = ViewBindings.findChildViewById(rootView, id);
      if (pinErrorAlert == null) {
        break missingId;
      }

      id = R.id.pinGroup;
      LinearLayout pinGroup = ViewBindings.findChildViewById(rootView, id);
      if (pinGroup == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.splashContainer;
      ConstraintLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splashLabel;
      TextView splashLabel = ViewBindings.findChildViewById(rootView, id);
      if (splashLabel == null) {
        break missingId;
      }

      id = R.id.splashLogo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splashProgressBar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      id = R.id.splashVersionText;
      TextView splashVersionText = ViewBindings.findChildViewById(rootView, id);
      if (splashVersionText == null) {
        break missingId;
      }

      id = R.id.statusMessageText;
      TextView statusMessageText = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageText == null) {
        break missingId;
      }

      id = R.id.weatherDescText;
      TextView weatherDescText = ViewBindings.findChildViewById(rootView, id);
      if (weatherDescText == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required id resolved to a view of the
      // expected class.
      id = R.id.weatherTempText;
      TextView weatherTempText = ViewBindings.findChildViewById(rootView, id);
      if (weatherTempText == null) {
        break missingId;
      }

      // Casts the original argument, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all lookups pass. Arguments must follow the constructor's
      // parameter order exactly; many neighbours share a type such as TextView, so swapping two
      // would still compile and silently bind the wrong views.
      return new ActivityMainBinding((ConstraintLayout) rootView, bootContainer, bootStateGroup,
          clockBar, clockDateText, clockText, connectButton, connectingGroup, contentImageView,
          contentVideoView, contentWebView, emptyContentGroup, forecastDay1, forecastDay2,
          forecastDay3, forecastIcon1, forecastIcon2, forecastIcon3, forecastMax1, forecastMax2,
          forecastMax3, forecastMin1, forecastMin2, forecastMin3, forecastRow1, forecastRow2,
          forecastRow3, logoImage, newsBadge, newsBar, newsText, noWifiGroup, offlineIndicator,
          pin1, pin2, pin3, pin4, pin5, pin6, pinContainer, pinErrorAlert, pinGroup, playerContainer,
          splashContainer, splashLabel, splashLogo, splashProgressBar, splashVersionText,
          statusMessageText, weatherDescText, weatherIcon, weatherTempText);
    }
    // Reached only through a break, with id holding the failing lookup's id; getResourceName turns
    // that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the @NonNull contract of the fields; callers get no
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
