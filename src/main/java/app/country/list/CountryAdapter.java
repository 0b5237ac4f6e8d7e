/*
 * Shows CountryEntity rows in a RecyclerView, each with a flag image and a "name (+code)" label,
 * and reports taps to a callback the caller supplies. ListAdapter diffs each new list against the
 * old one with DIFF_CALLBACK. onCreateViewHolder inflates and checks the row binding, and
 * onBindViewHolder fills it from getItem. Each ViewHolder's click listener looks up the item at
 * its current adapter position and passes it to itemSelectListener.
 */
package app.country.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.CountryEntity;
import app.core.databinding.CountryViewBinding;

import coil.Coil;
import coil.ImageLoader;
import com.tapdllc.tapd.android.R;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import n.p.c.i_2;

public final class CountryAdapter extends ListAdapter {
  public final Function1<CountryEntity, Unit> itemSelectListener;

  /**
   * Both callbacks return the same comparison of the old and new entity, so DiffUtil's identity
   * check and content check always agree for any pair of rows.
   */
  public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
    @Override
    public boolean areContentsTheSame(Object o, Object o1) {
      CountryEntity oldItem = (CountryEntity) o;
      CountryEntity newItem = (CountryEntity) o1;
      i_2.e(oldItem, "old");
      i_2.e(newItem, "new");
      return i_2.a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object o, Object o1) {
      CountryEntity oldItem = (CountryEntity) o;
      CountryEntity newItem = (CountryEntity) o1;
      i_2.e(oldItem, "old");
      i_2.e(newItem, "new");
      return i_2.a(oldItem, newItem);
    }
  };

  public CountryAdapter(Function1<? super CountryEntity, Unit> itemSelectListener) {
    super(CountryAdapter.DIFF_CALLBACK);
    this.itemSelectListener = (Function1<CountryEntity, Unit>)itemSelectListener;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder)holder;
    i_2.e(viewHolder, "holder");
    // Item of the current list at this position.
    CountryEntity country = (CountryEntity) getItem(position);
    CountryViewBinding binding = viewHolder.binding;
    ImageView imgFlag = binding.icon;
    i_2.d(imgFlag, "imgFlag");
    String flagUrl = country.flagUrl;
    Context context = imgFlag.getContext();
    i_2.d(context, "context");
    // Coil loads the flag URL asynchronously into imgFlag and shows the placeholder drawable until
    // the request completes, so binding never waits on the network.
    ImageLoader imageLoader = Coil.imageLoader(context);
    Context context2 = imgFlag.getContext();
    i_2.d(context2, "context");
    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
    requestBuilder.data(flagUrl);
    requestBuilder.target(imgFlag);
    requestBuilder.placeholder(R.drawable.ic_placeholder);
    imageLoader.enqueue(requestBuilder.build());
    TextView tvName = binding.title;
    i_2.d(tvName, "tvName");
    String name = country.name;
    // Builds the label as the name followed by the phone code in parentheses; for the name
    // "France" and a phoneCode that prints as 33, the text is "France (+33)".
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append('+');
    stringBuilder.append(country.phoneCode);
    String phoneCodeText = stringBuilder.toString();
    StringBuilder stringBuilder2 = new StringBuilder();
    stringBuilder2.append(name);
    stringBuilder2.append(" (");
    stringBuilder2.append(phoneCodeText);
    stringBuilder2.append(')');
    tvName.setText(stringBuilder2.toString());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    i_2.e(parent, "parent");
    // attachToRoot is false because RecyclerView attaches row views itself; passing parent still
    // gives the root the layout params of the list.
    View inflate = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.country_view, parent, false);
    // Both child views are required: a layout lacking img_flag or tv_name fails with a
    // NullPointerException naming the missing resource, so a holder is never built with a partial
    // binding.
    ImageView imgFlag = (ImageView) inflate.findViewById(R.id.img_flag);
    if (imgFlag != null) {
      TextView tvName = (TextView) inflate.findViewById(R.id.tv_name);
      if (tvName != null) {
        CountryViewBinding binding = new CountryViewBinding((LinearLayout) inflate, imgFlag, tvName);
        i_2.d(binding, "CountryViewBinding.infla\u2026.context), parent, false)");
        return new ViewHolder(binding);
      }
      String missingId = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_name));
      throw new NullPointerException(missingId);
    }
    String missingId = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.img_flag));
    throw new NullPointerException(missingId);
  }

  /**
   * Installs its click listener once, when the holder is created, so a recycled holder reports
   * whatever item sits at its position at click time, not the item it was first bound to.
   */
  public final class ViewHolder extends RecyclerView.ViewHolder {
    public final CountryViewBinding binding;

    public ViewHolder(CountryViewBinding binding) {
      super(binding.getRoot());
      i_2.e(binding, "binding");
      this.binding = binding;
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          // Ignore clicks while the holder has no adapter position.
          if (ViewHolder.this.getAdapterPosition() != -1) {
            Function1<CountryEntity, Unit> listener = itemSelectListener;
            // The position is read again inside the click, so the entity passed on matches the
            // list as it is now, even after diffs have moved rows.
            int position = ViewHolder.this.getAdapterPosition();
            CountryEntity country = (CountryEntity) getItem(position);
            i_2.d(country, "getItem(adapterPosition)");
            listener.invoke(country);
          }
        }
      });
    }
  }
}
