/*
 * Checks the generated data binding mapper through DataBindingUtil. Inflating the guild flow
 * layout must give its binding implementation, with each field on the matching view. A view from
 * another layout must be refused, with both names in the message. Lookups by tag and by binding id
 * must give 0 or null when they are unknown.
 */
package com.obvalor.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obvalor.xingyu.databinding.ActivityGuildFlowBinding;
import com.obvalor.xingyu.databinding.ActivityGuildFlowBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final LayoutInflater inflater =
            LayoutInflater.from(Robolectric.buildActivity(Activity.class).setup().get());

    @Test
    public void inflatesLayoutToItsBindingWithEachFieldOnItsView() {
        // A null parent with attach set to false returns the binding for the layout's own root.
        ActivityGuildFlowBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_guild_flow, null, false);
        View root = binding.getRoot();
        assertTrue(binding instanceof ActivityGuildFlowBindingImpl);
        assertSame(root.findViewById(R.id.tvMemberTurnover), binding.tvMemberTurnover);
        assertSame(root.findViewById(R.id.tvTurnoverNumber), binding.tvTurnoverNumber);
        assertSame(root.findViewById(R.id.tvLastWeek), binding.tvLastWeek);
        assertSame(root.findViewById(R.id.recyclerView), binding.recyclerView);
        // binding cleared the root's layout tag, so the view cannot be bound a second time
        try {
            // The binding removes the layout tag from the root, so binding the same view again
            // throws.
            ActivityGuildFlowBinding.bind(root);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }

    @Test
    public void refusesViewOfAnotherLayoutAndAnswersNullForUnknownLayout() {
        View contactUs = inflater.inflate(R.layout.activity_contact_us, null);
        try {
            // The view carries the contact-us tag, so asking for the guild flow layout throws an
            // error naming the expected layout and the tag it received.
            DataBindingUtil.bind(null, contactUs, R.layout.activity_guild_flow);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_guild_flow is invalid. Received: layout/activity_contact_us_0", e.getMessage());
        }
        // A layout with no binding class gives null instead of an exception.
        assertNull(DataBindingUtil.bind(null, contactUs, R.layout.include_admin_item_one_layout));
        // The array form is for layouts with several roots, so a single-root layout gives null
        // here.
        assertNull(new DataBinderMapperImpl().getDataBinder(null, new View[] {contactUs}, R.layout.activity_contact_us));
    }

    @Test
    public void mapsTagsToLayoutIdsAndBindingIdsToNames() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Tags end in a numeric suffix. The same name with suffix _1 maps to 0, which means no
        // layout.
        assertEquals(R.layout.activity_web, mapper.getLayoutId("layout/activity_web_0"));
        assertEquals(0, mapper.getLayoutId("layout/activity_web_1"));
        // Binding id 0 is the catch-all _all, and id 1 has no name in this module.
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(1));
    }
}
