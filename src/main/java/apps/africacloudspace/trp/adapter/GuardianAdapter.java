/*
 * Lists a student's caregivers, each row showing a photo, name, phone and active status, plus a
 * call button. onBindViewHolder fills the texts from the CareGiver at that position and loads the
 * photo with Glide, using the adapter's Context. onViewRecycled clears that load when the row is
 * reused. A tap on the call button reaches GuardianVH.click(), which reports the row's adapter
 * position to the listener.
 */
package apps.africacloudspace.trp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

import app.net.caregiver.CareGiver;

import com.bumptech.glide.Glide;

import java.util.List;

public class GuardianAdapter extends RecyclerView.Adapter {

    /**
     * Used only for the Glide requests in this class; Glide ties each load to the lifecycle of the
     * Context it is given.
     */
    public Context context;
    public List<CareGiver> guardians;
    public GuardianClickListener listener;

    public GuardianAdapter(Context context, List<CareGiver> guardians, GuardianClickListener listener) {
        this.context = context;
        this.guardians = guardians;
        this.listener = listener;
    }

    public static GuardianClickListener getListener(GuardianAdapter adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuardianVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_guardian, parent, false));
    }

    @Override
    public int getItemCount() {
        return guardians == null ? 0 : guardians.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GuardianVH vh = (GuardianVH) holder;
        CareGiver guardian = guardians.get(position);
        // TextUtils.isEmpty is true for both null and "", so a caregiver without a photo URL skips
        // Glide and the image view keeps whatever it already shows.
        if (!TextUtils.isEmpty(guardian.getCarePic())) Glide.with(context).load(guardian.getCarePic()).into(vh.image);
        vh.name.setText(guardian.getCareName());
        vh.phone.setText(guardian.getCarePhone());
        vh.active.setText(guardian.getActive());
    }

    /**
     * RecyclerView calls this as a holder enters the recycled pool, before that holder is bound to
     * another position.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // A reused row drops the photo of the caregiver it showed before.
        Glide.with(context).clear(((GuardianVH) holder).image);
    }

    public interface GuardianClickListener {

        void onItemClick(int position);

    }

    public class GuardianVH extends RecyclerView.ViewHolder {

        public AppCompatImageView image;
        public TextView name;
        public TextView phone;
        public TextView active;

        public GuardianVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // Invoked by the view binding when the call button is clicked.
        void click() {
            if (listener != null) listener.onItemClick(getAdapterPosition());
        }
    }
}
