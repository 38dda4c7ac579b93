/*
 * Wraps the fragment_edit_btn layout, a ScrollView holding two buttons, six EditTexts and a
 * Spinner, in an object with one final field per view. Both inflate overloads build the layout and
 * pass the result to bind. bind searches for nine ids one after another and, only if all are
 * present, builds the binding in one constructor call. The fields keep pointing at the same view
 * objects for the binding's lifetime.
 */
package proje.polifarmasi1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import proje.polifarmasi1.R;

public final class FragmentEditBtnBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names drop underscores from the layout ids and capitalise the letter that follows, so
   * editDuzenleBtn corresponds to R.id.edit_duzenleBtn and editIptalBtn to R.id.edit_iptalBtn. The
   * other fields keep their id names unchanged.
   */
  @NonNull
  public final Button editDuzenleBtn;

  @NonNull
  public final Button editIptalBtn;

  @NonNull
  public final EditText editetkenText;

  @NonNull
  public final EditText editetkilesenText;

  @NonNull
  public final EditText editgidaText;

  @NonNull
  public final EditText editoneriDetayText;

  @NonNull
  public final EditText editoneriText;

  @NonNull
  public final EditText editsonucText;

  @NonNull
  public final Spinner editspinner3;

  private FragmentEditBtnBinding(@NonNull ScrollView rootView, @NonNull Button editDuzenleBtn,
      @NonNull Button editIptalBtn, @NonNull EditText editetkenText,
      @NonNull EditText editetkilesenText, @NonNull EditText editgidaText,
      @NonNull EditText editoneriDetayText, @NonNull EditText editoneriText,
      @NonNull EditText editsonucText, @NonNull Spinner editspinner3) {
    this.rootView = rootView;
    this.editDuzenleBtn = editDuzenleBtn;
    this.editIptalBtn = editIptalBtn;
    this.editetkenText = editetkenText;
    this.editetkilesenText = editetkilesenText;
    this.editgidaText = editgidaText;
    this.editoneriDetayText = editoneriDetayText;
    this.editoneriText = editoneriText;
    this.editsonucText = editsonucText;
    this.editspinner3 = editspinner3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate while attach is false lets the root receive layout parameters
    // suited to parent without being added yet. The addView below then attaches it, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBtnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both edit_iptalBtn and editgidaText were
      // missing, the error names edit_iptalBtn, because it is checked second and editgidaText
      // fifth.
      id = R.id.edit_duzenleBtn;
      Button editDuzenleBtn = ViewBindings.findChildViewById(rootView, id);
      if (editDuzenleBtn == null) {
        break missingId;
      }

      id = R.id.edit_iptalBtn;
      Button editIptalBtn = ViewBindings.findChildViewById(rootView, id);
      if (editIptalBtn == null) {
        break missingId;
      }

      id = R.id.editetkenText;
      EditText editetkenText = ViewBindings.findChildViewById(rootView, id);
      if (editetkenText == null) {
        break missingId;
      }

      id = R.id.editetkilesenText;
      EditText editetkilesenText = ViewBindings.findChildViewById(rootView, id);
      if (editetkilesenText == null) {
        break missingId;
      }

      id = R.id.editgidaText;
      EditText editgidaText = ViewBindings.findChildViewById(rootView, id);
      if (editgidaText == null) {
        break missingId;
      }

      id = R.id.editoneriDetayText;
      EditText editoneriDetayText = ViewBindings.findChildViewById(rootView, id);
      if (editoneriDetayText == null) {
        break missingId;
      }

      id = R.id.editoneriText;
      EditText editoneriText = ViewBindings.findChildViewById(rootView, id);
      if (editoneriText == null) {
        break missingId;
      }

      id = R.id.editsonucText;
      EditText editsonucText = ViewBindings.findChildViewById(rootView, id);
      if (editsonucText == null) {
        break missingId;
      }

      id = R.id.editspinner3;
      Spinner editspinner3 = ViewBindings.findChildViewById(rootView, id);
      if (editspinner3 == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every child is found, so a wrong root type
      // surfaces here as ClassCastException rather than as a missing-view error.
      return new FragmentEditBtnBinding((ScrollView) rootView, editDuzenleBtn, editIptalBtn,
          editetkenText, editetkilesenText, editgidaText, editoneriDetayText, editoneriText,
          editsonucText, editspinner3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
