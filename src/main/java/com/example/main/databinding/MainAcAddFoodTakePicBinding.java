/*
 * Exposes seven views of the layout, three EditTexts, an ImageView and three TextViews, as final
 * fields. A subclass supplies them. The constructor stores each one once, after passing the root
 * and the observed-field count to ViewDataBinding.
 */
package com.example.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/** Binding of layout main_ac_add_food_take_pic.xml: the views its screen uses, by the names the screen uses. */
public abstract class MainAcAddFoodTakePicBinding extends ViewDataBinding {
  /**
   * The three EditText fields take user input. Nothing in this binding reads or writes their text,
   * so that is up to the code that uses the binding.
   */
  @NonNull
  public final android.widget.EditText etCalorie;

  @NonNull
  public final android.widget.EditText etFoodName;

  @NonNull
  public final android.widget.EditText etRemark;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final android.widget.TextView tvImageRecognition;

  /**
   * The subclass passes slots 1 to 7 in exactly this parameter order, so adding or moving a
   * parameter means changing that call to match.
   */
  protected MainAcAddFoodTakePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etCalorie,
      android.widget.EditText etFoodName,
      android.widget.EditText etRemark,
      android.widget.ImageView ivImage,
      android.widget.TextView tvDelete,
      android.widget.TextView tvDone,
      android.widget.TextView tvImageRecognition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCalorie = etCalorie;
    this.etFoodName = etFoodName;
    this.etRemark = etRemark;
    this.ivImage = ivImage;
    this.tvDelete = tvDelete;
    this.tvDone = tvDone;
    this.tvImageRecognition = tvImageRecognition;
  }
}
