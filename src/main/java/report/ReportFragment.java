/*
 * Runs a donation report screen. onViewCreated resets the offset, builds the subclass's adapter
 * and starts the first fetch. Each response leads to one of three outcomes: the error message, the
 * empty message when nothing has loaded yet, or appending the items and advancing page by their
 * count. The live call is kept in fetchCall so onDestroyView can cancel it, and isDestroyedState
 * tells ApiCallback when the view is gone.
 */
package report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.R;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.donation.Donation;

import callback.ApiCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A donation report list (fragment_donation_report): fetches the report from offset [page] with
 * the subclass's call and shows it, or the subclass's empty or error message.
 */
public abstract class ReportFragment<T extends Donation> extends Fragment implements ApiCallback.LifecycleProvider {

    /**
     * A count of the items loaded so far, not a page number: it grows by each response's size.
     */
    public int page = 0;
    public ReportAdapter<T> adapter;
    public TextView messageView;
    public Call fetchCall;

    public abstract ReportAdapter<T> createAdapter();

    public abstract Call createFetchCall();

    public abstract int getErrorMessageRes();

    public abstract int getEmptyMessageRes();

    public void hideLoadingDialog() {
    }

    @Override
    public boolean isDestroyedState() {
        // getView is null before onCreateView and after onDestroyView, so this is true in both
        // spans.
        return getView() == null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_donation_report, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.fragment_donation_report_list);
        messageView = view.findViewById(R.id.fragment_donation_report_message);
        // Reset here because the fragment can outlive its view. A recreated view starts again from
        // offset 0 with a new adapter.
        page = 0;
        adapter = createAdapter();
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        fetch();
    }

    public void fetch() {
        // Each fetch replaces fetchCall, so only the latest call is cancelled when the view goes.
        fetchCall = createFetchCall();
        fetchCall.enqueue(new ApiCallback(new ApiCallback.ApiCallbackListener() {
            @Override
            public void onResponse(Call call, Response response) {
                // Unchecked cast: the subclass's call must return a BaseListResponse of T.
                BaseListResponse<T> body = (BaseListResponse<T>) response.body();
                // A failed status, a missing body and null objects all count as an error.
                List<T> items = response.isSuccessful() && body != null ? body.getObjects() : null;
                if (items == null) {
                    showMessage(getErrorMessageRes());
                } else if (items.isEmpty() && adapter.getItemCount() == 0) {
                    showMessage(getEmptyMessageRes());
                } else {
                    // A later empty page lands here: it hides the message and adds nothing.
                    messageView.setVisibility(View.GONE);
                    // For example, page 0 with 20 items becomes 20, and a next page of 7 makes it
                    // 27.
                    page += items.size();
                    adapter.addItems(items);
                }
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                showMessage(getErrorMessageRes());
            }
        }, this));
    }

    public void showMessage(int messageRes) {
        messageView.setText(messageRes);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // The pending request is cancelled before the view is torn down.
        CallUtils.cancel(fetchCall);
        super.onDestroyView();
    }
}
