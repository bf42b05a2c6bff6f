/*
 * Binds a list of comments into RecyclerView rows, each showing the comment text and its author's
 * username. The list may be null and can be replaced through setComments, which triggers a full
 * rebind; a null list shows no rows. ViewHolder looks up the two text views once per inflated row,
 * so binding only has to set their text.
 */
package com.raldeto.views;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.api.model.Comment;
import com.raldeto.twa.brothersacademy.R;

import java.util.List;

public final class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
    private final String tag;

    private final Context context;

    private List<Comment> comments;

    public final void setComments(List<Comment> data) {
        this.comments = data;
        // Logs the new size, or "null" when the list is cleared; notifyDataSetChanged then makes
        // the RecyclerView rebind every visible row, since no finer change information is given.
        Log.d(this.tag, "set data " + (data != null ? data.size() : null));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<Comment> items = this.comments;
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(CommentListAdapter.ViewHolder holder, int position) {
        List<Comment> items = this.comments;
        Comment comment;
        // A null list or null element leaves the recycled row's views untouched, so the row keeps
        // whatever text it showed before.
        if (items != null) {
            comment = items.get(position);
        } else {
            comment = null;
        }

        if (comment != null) {
            holder.getBody().setText(comment.getText());
            holder.getWriter().setText(comment.getUser().getUsername());
        }
    }

    @Override
    public CommentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row gets the right layout params.
        View view = LayoutInflater.from(this.context).inflate(R.layout.comment_list_item, parent, false);
        return new CommentListAdapter.ViewHolder(view);
    }

    public CommentListAdapter(Context context, List<Comment> comments) {
        super();
        this.context = context;
        this.comments = comments;
        this.tag = "CommentListAdapter";
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView bodyView;
        private final TextView writerView;

        public final TextView getBody() {
            return this.bodyView;
        }

        public final TextView getWriter() {
            return this.writerView;
        }

        public ViewHolder(View itemView) {
            super(itemView);

            this.bodyView = itemView.findViewById(R.id.comment_list_item_body);
            this.writerView = itemView.findViewById(R.id.comment_writer);
        }
    }
}
