/*
 * Builds and binds the activity_report_content layout. Its LinearLayout root holds eight required
 * children: an album RecyclerView, the title bar, a content EditText, a type row and type text, a
 * submit Button, a SwitchButton and its row. The title bar is wrapped in a nested
 * XuiTitlebarLayoutBinding. inflate creates the tree and calls bind. bind checks the views in a
 * fixed order and returns one binding holding all of them, or throws naming the first one missing.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.suke.widget.SwitchButton;

public final class ActivityReportContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ablumRlv;

  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  @NonNull
  public final EditText reportConEt;

  @NonNull
  public final LinearLayout reportTypeLv;

  @NonNull
  public final Button subBtn;

  @NonNull
  public final SwitchButton switchButton2;

  @NonNull
  public final RelativeLayout switchRl;

  @NonNull
  public final TextView typeTv;

  /**
   * The private constructor is reached only from bind after every lookup succeeds, so no field is
   * left null.
   */
  private ActivityReportContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ablumRlv, @NonNull XuiTitlebarLayoutBinding layoutTitle,
      @NonNull EditText reportConEt, @NonNull LinearLayout reportTypeLv, @NonNull Button subBtn,
      @NonNull SwitchButton switchButton2, @NonNull RelativeLayout switchRl,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.ablumRlv = ablumRlv;
    this.layoutTitle = layoutTitle;
    this.reportConEt = reportConEt;
    this.reportTypeLv = reportTypeLv;
    this.subBtn = subBtn;
    this.switchButton2 = switchButton2;
    this.switchRl = switchRl;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false keeps the parent's layout params. The attach that follows needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is ablum_rlv, layout_title, report_con_et, report_type_lv, sub_btn,
      // switchButton2, switch_rl, type_tv. If ablum_rlv and sub_btn are both missing, the break at
      // ablum_rlv names it and later views are not checked.
      id = R.id.ablum_rlv;
      RecyclerView ablumRlv = ViewBindings.findChildViewById(rootView, id);
      if (ablumRlv == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested title binding is built before the remaining lookups. If a later view such as
      // report_con_et is missing, this binding is dropped when the exception is thrown.
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      id = R.id.report_con_et;
      EditText reportConEt = ViewBindings.findChildViewById(rootView, id);
      if (reportConEt == null) {
        break missingId;
      }

      id = R.id.report_type_lv;
      // report_type_lv is found by id under the root, so it is a separate LinearLayout from the
      // root itself.
      LinearLayout reportTypeLv = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeLv == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      Button subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      id = R.id.switchButton2;
      // The lookup casts to the library SwitchButton type; a view with this id of another class
      // throws ClassCastException here.
      SwitchButton switchButton2 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton2 == null) {
        break missingId;
      }

      id = R.id.switch_rl;
      RelativeLayout switchRl = ViewBindings.findChildViewById(rootView, id);
      if (switchRl == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups pass, so a wrong root type shows up
      // as ClassCastException, not as a missing-view message.
      return new ActivityReportContentBinding((LinearLayout) rootView, ablumRlv,
          binding_layoutTitle, reportConEt, reportTypeLv, subBtn, switchButton2, switchRl,
          typeTv);
    }
    // The failure message uses the full resource name of the id that failed, for example
    // com.example.bluelive:id/switch_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
