/*
 * Abstract binding exposing the recycler view of the event speakers layout, with static helpers
 * that inflate that layout through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;

public abstract class EventSpeakersFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public EventSpeakersFragmentBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public static EventSpeakersFragmentBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // No binding component is passed, and inflation uses no parent with attach set to false,
        // so the root view is returned detached.
        return inflateInternal(layoutInflater, null);
    }

    public static EventSpeakersFragmentBinding inflateInternal(LayoutInflater layoutInflater, Object obj) {
        return ((EventSpeakersFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.event_speakers_fragment, null, false, obj));
    }
}
