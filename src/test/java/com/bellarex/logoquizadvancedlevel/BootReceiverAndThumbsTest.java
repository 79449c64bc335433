/*
 * Checks that the manifest registers exactly one receiver for the boot-completed broadcast and
 * that delivering it starts no screen, and that the thumbnail adapter serves the four level images
 * in order.
 */
package com.bellarex.logoquizadvancedlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;

import com.bellarex.logoquizadvancedlevel.util.ThumbsAdapter;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BootReceiverAndThumbsTest extends AppTest {

	@Test
	public void bootReceiverIsRegisteredForBootAndDoesNothing() {
		Context context = RuntimeEnvironment.getApplication();
		// Restricting the intent to the app's package keeps other packages' receivers out of the
		// count of one.
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName());
		List<ResolveInfo> found = context.getPackageManager().queryBroadcastReceivers(boot, 0);
		assertEquals(1, found.size());
		assertEquals(BootReceiver.class.getName(), found.get(0).activityInfo.name);
		context.sendBroadcast(boot);
		// The broadcast is handled only once the main looper runs, so idling comes before checking
		// that nothing was started.
		idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void thumbsShowTheFourLevels() {
		ThumbsAdapter thumbs = new ThumbsAdapter(RuntimeEnvironment.getApplication());
		int[] levels = { R.drawable.l1, R.drawable.l2, R.drawable.l3, R.drawable.l4 };
		assertEquals(4, thumbs.getCount());
		for (int i = 0; i < 4; i++) {
			// A null convertView and parent make the adapter build a fresh view for each position.
			ImageView view = (ImageView) thumbs.getView(i, null, null);
			assertEquals(levels[i], shadowOf(view.getDrawable()).getCreatedFromResId());
		}
	}
}
