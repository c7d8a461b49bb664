/*
 * Lists transport students as tappable rows, each showing a gender icon, the student name and the
 * admission number. onCreateViewHolder inflates item_child, and SchoolVH binds its views through
 * ButterKnife. onBindViewHolder fills those views from the student at that position. A tap reaches
 * SchoolVH.click(), which passes the row's adapter position to the optional ChildClickListener.
 */
package apps.africacloudspace.trp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;

import butterknife.ButterKnife;

import app.util.AppUtils;

import com.africacloudspace.cloudschool.fvca.R;

import java.util.List;

public class ChildAdapter extends RecyclerView.Adapter {

    @Nullable
    public List<TransportStudent> students;
    @Nullable
    public ChildClickListener listener;

    public ChildAdapter(@Nullable List<TransportStudent> students, @Nullable ChildClickListener listener) {
        this.students = students;
        this.listener = listener;
    }

    @Nullable
    public static ChildClickListener getListener(ChildAdapter adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SchoolVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds no rows and students.get is never
        // reached.
        return students == null ? 0 : students.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SchoolVH vh = (SchoolVH) holder;
        TransportStudent student = students.get(position);
        // Gender must be non-null. It is lowercased and only its first letter is tested: "Male"
        // becomes "male" and gets the male icon, while "Female", "F" or an empty string get the
        // female one.
        vh.image.setImageResource(student.getGender().toLowerCase().startsWith("m")? R.drawable.student_male : R.drawable.student_female);
        vh.name.setText(AppUtils.toTitleCase(student.getStudentName()));
        vh.adm.setText(AppUtils.toTitleCase(student.getAdmNo()));
    }

    public interface ChildClickListener {
        void onItemClick(int position);
    }

    public class SchoolVH extends RecyclerView.ViewHolder {

        public AppCompatImageView image;
        public TextView name;
        public TextView adm;

        public SchoolVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // Invoked by the view binding when the row is clicked.
        void click() {
            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the row has been
            // removed but not yet laid out again, and that value is passed on unchanged.
            if (listener != null) listener.onItemClick(getAdapterPosition());
        }
    }

}
