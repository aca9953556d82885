/*
 * Inflates New2ndHomeFragment's layout through DataBindingUtil in a Robolectric activity and
 * checks the generated binding. Its view fields must be the very views found by id in the root.
 * Only the view model variable may be accepted.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.resources4.IntConstants;
import resources.LayoutRes2;
import resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class New2ndHomeFragmentBindingTest {

    @Test
    public void theHomeTabLayoutBindsThroughTheAppMapper() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // As BaseMvvmFragment inflates New2ndHomeFragment's layout.
        New2ndHomeFragmentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), LayoutRes2.fragment_new_2nd_home, null, false);

        // assertSame, not equality: the binding field must hold the same view instance that
        // findViewById returns.
        assertSame(binding.getRoot().findViewById(ViewIds.content_container), binding.contentContainer);
        assertSame(binding.getRoot().findViewById(ViewIds.refresh_layout), binding.refreshLayout);
        // The fragment hands its view model over under IntConstants.viewModel.
        assertTrue(binding.setVariable(IntConstants.viewModel, null));
        // setVariable returns false for an id the layout does not declare, so model is not a
        // variable of this layout.
        assertFalse(binding.setVariable(IntConstants.model, null));
    }
}
