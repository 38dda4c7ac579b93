/*
 * Provides typed fields for the fragment_ilac_sorgulama layout, whose ScrollView root contains an
 * AutoCompleteTextView, a CardView, two buttons, an ImageView, a LinearLayout and a RecyclerView.
 * The two inflate overloads produce the view tree and call bind. bind resolves seven child ids in
 * declaration order and returns a binding only when every one is present. Otherwise it throws with
 * the resource name of the first id that was not found, so a partly bound object is never
 * returned.
 */
package proje.polifarmasi1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import proje.polifarmasi1.R;

public final class FragmentIlacSorgulamaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * actvMesaj, ilacEkle and karsilastirDrug come from the ids actv_mesaj, ilac_ekle and
   * karsilastir_drug, with underscores removed and the following letter upper-cased.
   */
  @NonNull
  public final AutoCompleteTextView actvMesaj;

  @NonNull
  public final CardView cardBox;

  @NonNull
  public final Button ilacEkle;

  @NonNull
  public final ImageView imageV;

  @NonNull
  public final Button karsilastirDrug;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentIlacSorgulamaBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView actvMesaj, @NonNull CardView cardBox, @NonNull Button ilacEkle,
      @NonNull ImageView imageV, @NonNull Button karsilastirDrug,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actvMesaj = actvMesaj;
    this.cardBox = cardBox;
    this.ilacEkle = ilacEkle;
    this.imageV = imageV;
    this.karsilastirDrug = karsilastirDrug;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIlacSorgulamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIlacSorgulamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because inflating with
    // attachment would hand back parent instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_ilac_sorgulama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIlacSorgulamaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.actv_mesaj;
      // A null result means the id is absent, which is why each result is tested before the next
      // lookup.
      AutoCompleteTextView actvMesaj = ViewBindings.findChildViewById(rootView, id);
      if (actvMesaj == null) {
        break missingId;
      }

      id = R.id.cardBox;
      CardView cardBox = ViewBindings.findChildViewById(rootView, id);
      if (cardBox == null) {
        break missingId;
      }

      id = R.id.ilac_ekle;
      Button ilacEkle = ViewBindings.findChildViewById(rootView, id);
      if (ilacEkle == null) {
        break missingId;
      }

      id = R.id.imageV;
      ImageView imageV = ViewBindings.findChildViewById(rootView, id);
      if (imageV == null) {
        break missingId;
      }

      id = R.id.karsilastir_drug;
      Button karsilastirDrug = ViewBindings.findChildViewById(rootView, id);
      if (karsilastirDrug == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentIlacSorgulamaBinding((ScrollView) rootView, actvMesaj, cardBox, ilacEkle,
          imageV, karsilastirDrug, linearLayout, recyclerView);
    }
    // Example: a layout lacking karsilastir_drug passes the first four checks and breaks out with
    // id set to R.id.karsilastir_drug. The message then becomes Missing required view with ID:
    // proje.polifarmasi1:id/karsilastir_drug.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
