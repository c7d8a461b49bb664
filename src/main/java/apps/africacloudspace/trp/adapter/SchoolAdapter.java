/*
 * Lists ParentCompanyData entries as cards showing each company name, and reports which card was
 * tapped. Rows are inflated from item_school, and SchoolVH binds its name view through
 * ButterKnife. SchoolVH.click() sends the card's adapter position to the optional
 * SchoolClickListener.
 */
package apps.africacloudspace.trp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyData;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter {

    @Nullable
    public List<ParentCompanyData> schools;
    @Nullable
    public SchoolClickListener listener;

    public SchoolAdapter(@Nullable List<ParentCompanyData> schools, @Nullable SchoolClickListener listener) {
        this.schools = schools;
        this.listener = listener;
    }

    @Nullable
    public static SchoolClickListener getListener(SchoolAdapter adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SchoolVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school, parent, false));
    }

    @Override
    public int getItemCount() {
        // Both the list and the listener may be null. A null list counts as zero rows, so nothing
        // is bound; a null listener makes taps do nothing.
        return schools == null ? 0 : schools.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SchoolVH vh = (SchoolVH) holder;
        ParentCompanyData school = schools.get(position);
        vh.name.setText(school.getCompanyName());
    }

    public interface SchoolClickListener {
        void onItemClick(int position);
    }

    public class SchoolVH extends RecyclerView.ViewHolder {

        public TextView name;

        public SchoolVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // Invoked by the view binding when the card is clicked.
        void click() {
            // getAdapterPosition() reflects pending adapter changes: after an insertion above this
            // card it already returns the shifted index, and for a removed card it returns
            // NO_POSITION (-1).
            if (listener != null) listener.onItemClick(getAdapterPosition());
        }
    }

}
