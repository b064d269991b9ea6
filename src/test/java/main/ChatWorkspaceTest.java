/*
 * Opens the patient chat workspace for visit id 15 with from 2. It checks that both pages build
 * their views, that the prescribing page's view model receives its record, and that the tab and
 * archive labels show.
 */
package main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cylefen.doctor.main.activity.VisitingChatActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The patient chat workspace: chat and prescribing pages of one patient. */
@RunWith(RobolectricTestRunner.class)
public class ChatWorkspaceTest extends MainTestBase {
    @Test
    public void workspaceOpensWithItsChatAndPrescribingPages() {
        doctor("1");
        Intent intent = new Intent(app(), VisitingChatActivityNew.class).putExtra("id", 15).putExtra("from", 2);
        VisitingChatActivityNew a = Robolectric.buildActivity(VisitingChatActivityNew.class, intent).setup().get();
        // Both fragments may create their views after setup returns, so the check waits instead of
        // reading them straight away.
        assertTrue(waitUntil(() -> a.medicationFragment.getView() != null && a.communicationFragment.getView() != null));
        assertTrue(waitUntil(() -> ((com.cylefen.doctor.visits.viewmodel.MedicationViewModel) a.medicationFragment.viewModel).getRecordLiveData().getValue() != null));
        assertTrue(shows(a.findViewById(com.cylefen.doctor.R.id.tv_tab_1), "沟通") && shows(a.findViewById(com.cylefen.doctor.R.id.tv_archives), "档案"));
    }
}
