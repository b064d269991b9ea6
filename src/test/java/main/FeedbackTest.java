package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.cylefen.doctor.main.activity.FeedbackActivity;
import com.cylefen.doctor.main.activity.FeedbackDetailsActivity;
import com.cylefen.doctor.main.activity.FeedbackListActivity;
import com.cylefen.doctor.main.AppRequest;
import com.cylefen.doctor.ui.activity.PhotoShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import java.util.Map;

/** Help and feedback: submit, list, detail (the web help page opens them by route). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends MainTestBase {
    @Before
    public void noFeedback() {
        server.store.table("feedbacks").clear();
    }

    @Test
    public void submittedFeedbackIsStoredListedAndShownInDetail() throws Exception {
        FeedbackActivity a = route("/app/FeedbackActivity");
        ((EditText) a.findViewById(R.id.et_feedback)).setText("处方页打不开");
        click(a.findViewById(R.id.tv_feedback_type_2));
        click(a.findViewById(R.id.tv_submit));
        assertTrue(waitUntil(() -> server.store.table("feedbacks").size() == 1));
        Map<String, Object> stored = server.store.table("feedbacks").get(0);
        assertEquals("处方页打不开", stored.get("msg_content"));
        assertEquals(1, ((Number) stored.get("msg_type")).intValue());

        Intent next = nextStarted();
        assertEquals(FeedbackListActivity.class.getName(), next.getComponent().getClassName());
        FeedbackListActivity list = (FeedbackListActivity) launch(next);
        RecyclerView rows = list.fragments.get(0).getView().findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> rows(rows) == 1));
        click(row(rows, 0));

        FeedbackDetailsActivity detail = (FeedbackDetailsActivity) launch(nextStarted());
        assertTrue(waitUntil(() -> "处方页打不开".equals(((TextView) detail.findViewById(R.id.tv_info)).getText().toString())));
    }

    @Test
    public void blankFeedbackIsNotSent() throws Exception {
        FeedbackActivity a = route("/app/FeedbackActivity");
        ((EditText) a.findViewById(R.id.et_feedback)).setText("   ");
        click(a.findViewById(R.id.tv_submit));
        assertTrue(toastShows(a.getString(R.string.str_feedback_input_hint)));
        assertTrue(server.store.table("feedbacks").isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackPhotoOpensInThePhotoViewer() throws Exception {
        File picture = new File(app().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Object[] uploaded = new Object[1];
        AppRequest.getInstance7().uploadImage(picture).subscribe(u -> uploaded[0] = u.getFile().getId());
        assertTrue(waitUntil(() -> uploaded[0] != null));
        Object id = server.store.insert("feedbacks", map("msg_content", "舌苔照片看不清", "msg_type", 1,
                "msg_img", String.valueOf(uploaded[0]))).get("id");
        FeedbackDetailsActivity detail = (FeedbackDetailsActivity) launch(
                new Intent(app(), FeedbackDetailsActivity.class).putExtra("id", ((Number) id).intValue()));
        View photo = detail.findViewById(R.id.iv_photo_1);
        assertTrue(waitUntil(() -> photo.getVisibility() == View.VISIBLE));
        click(photo);
        PhotoShowActivity viewer = (PhotoShowActivity) launch(nextStarted());
        ImageView shown = viewer.findViewById(R.id.photoShowView);
        assertTrue(waitUntil(() -> shown.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED));
    }
}
