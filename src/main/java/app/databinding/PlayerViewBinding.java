/*
 * Abstract binding that exposes a VelreRixPlayerView and a thumbnail ImageView from its layout,
 * with no bound variables or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.youtube.VelreRixPlayerView;

public abstract class PlayerViewBinding extends ViewDataBinding {

    public final VelreRixPlayerView player;
    public final ImageView thumbnail;


    public PlayerViewBinding(Object bindingComponent, View view, int localFieldCount, VelreRixPlayerView player, ImageView thumbnail) {
        super(bindingComponent, view, localFieldCount);
        this.player = player;
        this.thumbnail = thumbnail;
    }
}
