/*
 * On first creation the wheel fragment fills flContainer; after a restore the framework re-adds
 * the saved fragment, so the replace is skipped then.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dbah.cbxna.xiany.R;

import flc.ast.activity.DecideActivity;
import flc.ast.fragment.BombFragment;
import flc.ast.fragment.TurntableFragment;

/**
 * The launcher: shows the wheel or the bomb game, one at a time, and opens the decision list.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.flContainer, new TurntableFragment()).commit();
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tvDecide) {
            startActivity(new Intent(this, DecideActivity.class));
        } else {
            // Any id other than tvDecide and tvBomb shows the wheel, and every tap builds a fresh
            // fragment, so the replaced game's state is dropped.
            getFragmentManager().beginTransaction().replace(R.id.flContainer,
                    view.getId() == R.id.tvBomb ? new BombFragment() : new TurntableFragment()).commit();
        }
    }
}
