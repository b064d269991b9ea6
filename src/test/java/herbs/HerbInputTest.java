package herbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.herbs.R;
import com.cylefen.doctor.herbs.activity.GoodsSearchActivity;
import com.cylefen.doctor.herbs.activity.QuickInputActivity;
import com.cylefen.doctor.herbs.activity.QuickInputListActivity;
import com.cylefen.doctor.herbs.bean.MedicineBySthBean;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.bean.EditRecordBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Adding herbs to the list being edited: search by category, and quick input by text. */
@RunWith(RobolectricTestRunner.class)
public class HerbInputTest extends HerbsTestBase {
    /** What the screens hand to the herb editor over EventBus, as EditHerbsActivityNew receives it. */
    public static class Editor {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(EditRecordBean.RecipeBean herb) {
            got.add(herb);
        }

        @Subscribe
        public void on(List<MedicineBySthBean.ItemsDTO> herbs) {
            got.add(herbs);
        }
    }

    private final Editor editor = new Editor();

    @After
    public void unregister() {
        EventBus.getDefault().unregister(editor);
    }

    @Test
    public void goodsSearchListsACategoryAndHandsThePickToTheEditor() {
        insert("medicine_categories", "id", 901, "name", "饮片");
        insert("medicine_categories", "id", 902, "name", "器械");
        insert("medicines", "name", "黄芪", "category_id", 901, "price", "0.5");
        insert("medicines", "name", "艾条", "category_id", 902, "price", "3", "dosage", "10支/盒");
        EventBus.getDefault().register(editor);
        GoodsSearchActivity search = start(intent(GoodsSearchActivity.class).putExtra("seed_type", 1).putExtra("warehouse_id", -1));
        RecyclerView goods = search.findViewById(R.id.rv_recipe_list);
        assertTrue(waitUntil(() -> row(goods, "黄芪") != null));
        assertNull(row(goods, "艾条"));
        clickRow(search.findViewById(R.id.rv_type), "器械");
        clickRow(goods, "艾条");
        android.view.View dialog = dialog(search);
        ((EditText) dialog.findViewById(R.id.et_num)).setText("2");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> !editor.got.isEmpty()));
        EditRecordBean.RecipeBean picked = (EditRecordBean.RecipeBean) editor.got.get(0);
        assertEquals("艾条", picked.getName());
        assertEquals("2", picked.getWeight());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void quickInputRecognisesHerbsAndTheConfirmedListReachesTheEditor() throws Exception {
        insert("medicines", "name", "黄芪", "seed_type", 1);
        insert("medicines", "name", "当归", "seed_type", 1);
        QuickInputActivity input = start(intent(QuickInputActivity.class).putExtra("seed_type", 1).putExtra("warehouse_id", 3));
        ((EditText) input.findViewById(R.id.et_content)).setText("黄芪15 当归10 不存在的药5");
        input.findViewById(R.id.tv_input).performClick();
        Intent listIntent = nextStarted();
        assertNotNull(listIntent);
        EventBus.getDefault().register(editor);
        QuickInputListActivity list = (QuickInputListActivity) start(listIntent);
        assertTrue(shows(list, "共识别2味药"));
        seen(((TitleLayout) list.findViewById(R.id.title_layout)).getRightTextView()).performClick();
        assertTrue(waitUntil(() -> !editor.got.isEmpty()));
        List<MedicineBySthBean.ItemsDTO> herbs = (List<MedicineBySthBean.ItemsDTO>) editor.got.get(0);
        assertEquals(2, herbs.size());
        assertTrue(list.isFinishing());
    }

    @Test
    public void quickInputWithNothingTypedAsksForContent() {
        QuickInputActivity input = start(intent(QuickInputActivity.class).putExtra("seed_type", 1));
        input.findViewById(R.id.tv_input).performClick();
        assertTrue(toasted(input.getString(R.string.str_quick_input_tips10)));
        assertNull(shadowNext());
    }

    private static Intent shadowNext() {
        waitUntil(() -> false);
        return org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
    }
}
