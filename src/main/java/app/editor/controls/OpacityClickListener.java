/*
 * Handles the Opacity tab of the editor menu. A click hides the five other panels, shows the
 * opacity seek bar, marks its own button blue and the six others black, then resets the bar and
 * attaches an OpacitySeekListener that fades logoBackground. The views it toggles are held in
 * final fields that the constructor sets once.
 */
package app.editor.controls;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.QuantumAppx.EsportsLogoMakerLite2022.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class OpacityClickListener implements View.OnClickListener
{
    /**
     * EditorMenuController passes in the same views its other tab handlers toggle, so the opacity
     * tab and those tabs show one panel at a time.
     */
    public OpacityClickListener(EditorMenuController editorMenuController, final LinearLayout seekLayout, final RecyclerView bgAndEffectRecycler,
                                final LinearLayout gradientLayout, final LinearLayout borderLayout, final DiscreteSeekBar roundSeekBar, final DiscreteSeekBar opacitySeekBar,
                                final Button bg_effects, final Button templates, final Button gradient, final Button effects, final Button border, final Button round,
                                final Button opacity)
    {
        this.seekLayout=seekLayout;
        this.bgAndEffectRecycler=bgAndEffectRecycler;
        this.gradientLayout=gradientLayout;
        this.borderLayout=borderLayout;
        this.roundSeekBar=roundSeekBar;
        this.opacitySeekBar=opacitySeekBar;
        this.bg_effects=bg_effects;
        this.templates=templates;
        this.gradient=gradient;
        this.effects=effects;
        this.border=border;
        this.round=round;
        this.opacity=opacity;
    }
    /**
     * OpacitySeekListener reads opacitySeekBar from this object to get the bar's maximum.
     */
    public final LinearLayout seekLayout;
    public final RecyclerView bgAndEffectRecycler;
    public final LinearLayout gradientLayout;
    public final LinearLayout borderLayout;
    public final DiscreteSeekBar roundSeekBar;
    public final DiscreteSeekBar opacitySeekBar;
    public final Button bg_effects;
    public final Button templates;
    public final Button gradient;
    public final Button effects;
    public final Button border;
    public final Button round;
    public final Button opacity;

    @Override
    public void onClick(View v)
    {
        // Only the opacity bar stays visible.
        seekLayout.setVisibility(View.GONE);
        bgAndEffectRecycler.setVisibility(View.GONE);
        gradientLayout.setVisibility(View.GONE);
        borderLayout.setVisibility(View.GONE);
        roundSeekBar.setVisibility(View.GONE);
        opacitySeekBar.setVisibility(View.VISIBLE);

        // Same icon pattern as the other tabs, with the opacity icon set to blue.
        bg_effects.setBackgroundResource(R.drawable.templates_black);
        templates.setBackgroundResource(R.drawable.color_black);
        gradient.setBackgroundResource(R.drawable.bg_gradient_black);
        effects.setBackgroundResource(R.drawable.effects_black);
        border.setBackgroundResource(R.drawable.border_black);
        round.setBackgroundResource(R.drawable.round_black);
        opacity.setBackgroundResource(R.drawable.opacity_blue);

        //Opacity Seek Bar handling
        opacitySeekBar.setMax(255);
        // Every click resets the bar to 255 of 255, so logoBackground's alpha is 255 / 255 = 1.0
        // the next time the bar reports progress.
        opacitySeekBar.setProgress(255);
        // The listener gets this object, so it divides by this same bar's maximum.
        opacitySeekBar.setOnProgressChangeListener(new OpacitySeekListener(this));
    }
}
