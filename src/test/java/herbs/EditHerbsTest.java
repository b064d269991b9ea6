package herbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylefen.doctor.herbs.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cylefen.doctor.herbs.activity.EditHerbsActivityNew;
import com.cylefen.doctor.herbs.activity.RecipeManageActivity;
import com.cylefen.doctor.herbs.activity.SelectionFillActivtity;
import com.google.gson.reflect.TypeToken;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.nornenix.commonlibrary.bean.SearchMedicinesBeanV2;
import com.nornenix.commonlibrary.event.HerbsEditStrEvent;
import com.nornenix.commonlibrary.viewmodel.ComViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiError;
import server.CommonApi;

import java.util.ArrayList;
import java.util.List;

/** Editing the herb list of a prescription, opened as MedicationFragmentNew opens it. */
@RunWith(RobolectricTestRunner.class)
public class EditHerbsTest extends HerbsTestBase {
    static Activity openEditor() throws Exception {
        return openEditor(1, "饮片");
    }

    static Activity openEditor(int seedType, String typeName) throws Exception {
        ARouter.getInstance().build("/herbs/EditHerbsActivity")
                .withString("technologyTypeItem", "{\"seed_type\":" + seedType + ",\"type\":1,\"group_key\":" + seedType
                        + ",\"type_name\":\"" + typeName + "\"}")
                .withString("warehouseBean", "{\"id\":5,\"warehouse_name\":\"城东药房\",\"seed_type\":" + seedType + "}")
                .withInt("user_id", 7)
                .withInt("sTypefrom", 1)
                .navigation();
        EditHerbsActivityNew editor = start(nextStarted());
        // its opening answers (cart, common herbs, common doses) come in before a test types or taps: one answering
        // later refills the search strip, hides the dose chips, or takes the doses from a herb just added
        assertTrue(waitUntil(() -> editor.mViewModel.getMedicineCarts().getValue() != null
                && editor.mViewModel.getMedicineDetail().getValue() != null
                && editor.mViewModel.getCommonlyUsedDoseData().getValue() != null));
        return editor;
    }

    /** The prescription form's side of the editor: the herbs it hands back on EventBus. */
    public static class Form {
        final List<HerbsEditStrEvent> got = new ArrayList<>();

        @Subscribe
        public void on(HerbsEditStrEvent herbs) {
            got.add(herbs);
        }
    }

    static EditText weight(RecyclerView list, String herb) {
        return row(list, herb).findViewById(R.id.et_weight);
    }

    static void tab(Activity editor, String name) {
        ViewGroup tabs = editor.findViewById(R.id.ll_title_tab);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView label = tabs.getChildAt(i).findViewById(R.id.tv_text);
            if (name.contentEquals(label.getText())) {
                label.performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    static String amount(Activity editor) {
        return String.valueOf(((TextView) editor.findViewById(R.id.tv_amount)).getText());
    }

    /** Searches the herb and taps it in the strip under the search box, once the search has answered. */
    static void searchAndTap(Activity editor, String herb, String other) {
        ((EditText) editor.findViewById(R.id.et_search)).setText(herb);
        RecyclerView strip = editor.findViewById(R.id.rl_herbs_item);
        // the strip holds the common herbs until the search answers, and an answer coming after the tap redraws the panel
        MutableLiveData<SearchMedicinesBeanV2> found = ((EditHerbsActivityNew) editor).mViewModel.getSearchHerbs();
        assertTrue(waitUntil(() -> found.getValue() != null && herb.equals(found.getValue().keyword)
                && row(strip, other) == null && row(strip, herb) != null));
        clickRow(strip, herb);
    }

    /** Two herbs searched, added, dosed and doubled in the editor reach the prescription form. */
    @Test
    public void twoHerbsWithDosesAndAMultipleReachThePrescription() throws Exception {
        insert("medicines", "name", "黄芪", "seed_type", 2, "price", "0.5", "main_unit", "g", "is_stock", 1, "is_sale", 1);
        insert("medicines", "name", "当归", "seed_type", 2, "price", "0.8", "main_unit", "g", "is_stock", 1, "is_sale", 1);
        Activity editor = openEditor(2, "颗粒");
        Form form = new Form();
        EventBus.getDefault().register(form);
        RecyclerView list = editor.findViewById(R.id.rv_content);
        searchAndTap(editor, "黄芪", "当归");
        assertTrue(waitUntil(() -> row(list, "黄芪") != null));
        searchAndTap(editor, "当归", "黄芪");
        assertTrue(waitUntil(() -> row(list, "当归") != null));
        searchAndTap(editor, "黄芪", "当归");
        assertTrue(toasted("药材已存在"));
        for (String[] dose : new String[][]{{"黄芪", "10"}, {"当归", "6"}}) {
            EditText field = weight(list, dose[0]);
            field.requestFocus();
            field.setText(dose[1]);
            // one dose stored and its answer back before the next is typed, as a person sees each take
            assertTrue(waitUntil(() -> cart().contains(dose[0] + " " + dose[1]) && ComViewModel.sProgressCount <= 0));
        }
        // both doses stored before the multiple is asked for
        assertTrue(waitUntil(() -> cart().equals(List.of("黄芪 10", "当归 6")) && amount(editor).equals("9.8")));
        tab(editor, "按倍改量");
        View multiple = dialog((FragmentActivity) editor);
        ((EditText) multiple.findViewById(R.id.et_multiple)).setText("2");
        multiple.findViewById(R.id.tv_sure).performClick();
        // 完成 is refused (网络太慢请稍等保存) while the cart's updates are still on their way
        boolean ready = waitUntil(() -> amount(editor).equals("19.6") && ComViewModel.sProgressCount <= 0);
        assertTrue("total " + amount(editor) + ", cart requests in flight " + ComViewModel.sProgressCount, ready);
        editor.findViewById(R.id.tv_right).performClick();
        assertTrue(waitUntil(() -> !form.got.isEmpty()));
        List<EditRecordBean.RecipeBean> herbs = GsonUtils.fromJson(form.got.get(0).herbName,
                new TypeToken<List<EditRecordBean.RecipeBean>>() {}.getType());
        assertEquals(2, herbs.size());
        assertEquals("黄芪", herbs.get(0).getName());
        assertEquals(20, Double.parseDouble(herbs.get(0).getWeight()), 0);
        assertEquals("当归", herbs.get(1).getName());
        assertEquals(12, Double.parseDouble(herbs.get(1).getWeight()), 0);
        assertTrue(editor.isFinishing());
    }

    /** Asks for a multiple through 按倍改量's dialog. */
    static void multiply(Activity editor, String multiple) {
        tab(editor, "按倍改量");
        View dialog = dialog((FragmentActivity) editor);
        ((EditText) dialog.findViewById(R.id.et_multiple)).setText(multiple);
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    /** A multiple the cart refuses leaves the doses as they were, so asking for it again doubles them. */
    @Test
    public void aMultipleTheCartRefusedCanBeAskedForAgain() throws Exception {
        insert("medicines", "name", "黄芪", "seed_type", 2, "price", "0.5", "main_unit", "g", "is_stock", 1, "is_sale", 1);
        Activity editor = openEditor(2, "颗粒");
        RecyclerView list = editor.findViewById(R.id.rv_content);
        searchAndTap(editor, "黄芪", "当归");
        assertTrue(waitUntil(() -> row(list, "黄芪") != null));
        EditText field = weight(list, "黄芪");
        field.requestFocus();
        field.setText("10");
        assertTrue(waitUntil(() -> cart().equals(List.of("黄芪 10")) && ComViewModel.sProgressCount <= 0));
        server.on("api/set_medicine_carts", req -> {
            throw new ApiError("500001", "服务器繁忙");
        });
        try {
            multiply(editor, "2");
            assertTrue(toasted("服务器繁忙"));
            assertTrue(waitUntil(() -> ComViewModel.sProgressCount <= 0));
        } finally {
            CommonApi.register(server);
        }
        settle(900); // a second tap on the tab within 0.8 s is taken as a double tap
        multiply(editor, "2");
        assertTrue(waitUntil(() -> cart().size() == 1 && cart().get(0).startsWith("黄芪 ")
                && Double.parseDouble(cart().get(0).substring(3)) == 20));
    }

    /** Stepping up one goods' count redraws the list: every goods row still shows its own count. */
    @Test
    public void goodsRowsKeepTheirOwnCountsWhenTheListRedraws() throws Exception {
        String[] names = {"黄芪颗粒", "当归颗粒", "甘草颗粒", "党参颗粒", "白术颗粒", "茯苓颗粒", "陈皮颗粒", "川芎颗粒"};
        List<Object> goods = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Object id = insert("medicines", "name", names[i], "seed_type", 12, "price", "5", "main_unit", "盒",
                    "is_stock", 1, "is_sale", 1);
            goods.add(row("id", id, "base_id", id, "name", names[i], "seed_type", 12, "price", "5", "main_unit", "盒",
                    "is_stock", 1, "is_sale", 1, "weight", String.valueOf(i + 1)));
        }
        // the goods already in the cart of this editor (app 1, group 12, type 1, patient 7)
        insert("carts", "key", "1|12|1|7", "seed_type", 12, "warehouse_id", 5, "user_id", 7, "medicine_list", goods);
        Activity editor = openEditor(12, "商品");
        RecyclerView list = editor.findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> row(list, names[names.length - 1]) != null));
        row(list, names[0]).findViewById(R.id.rl_add).performClick();
        assertTrue(waitUntil(() -> cart().get(0).equals(names[0] + " 2") && ComViewModel.sProgressCount <= 0));
        List<String> expected = new ArrayList<>(List.of(names[0] + " 2"));
        for (int i = 1; i < names.length; i++) {
            expected.add(names[i] + " " + (i + 1));
        }
        List<String> shown = new ArrayList<>();
        boolean same = waitUntil(() -> {
            shown.clear();
            for (String name : names) {
                shown.add(name + " " + ((EditText) row(list, name).findViewById(R.id.et_num)).getText());
            }
            return shown.equals(expected);
        });
        assertTrue("shown " + shown, same);
    }

    /** A recipe picked through 导入药方 fills an empty editor: its list, the cart and the total; the strip still adds after. */
    @Test
    public void recipeImportedIntoAnEmptyEditorIsItsList() throws Exception {
        RecipeTest.recipe("补中益气", "secret", 0);
        Activity editor = openEditor();
        tab(editor, "导入药方");
        Intent pick = nextStarted();
        RecipeManageActivity manage = start(pick);
        clickRow(manage.fragments.get(1).getView().findViewById(R.id.rv_recipe_list), "补中益气");
        assertTrue(waitUntil(manage::isFinishing));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, shadowOf(manage).getResultIntent());
        RecyclerView list = editor.findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> row(list, "黄芪") != null && row(list, "当归") != null));
        assertEquals(List.of("黄芪 10", "当归 6"), cart());
        assertEquals("9.8", amount(editor));
        // after the import the search strip still adds
        insert("medicines", "name", "甘草", "price", "0.3", "main_unit", "g", "is_stock", 1, "is_sale", 1);
        searchAndTap(editor, "甘草", "黄芪");
        assertTrue(waitUntil(() -> row(list, "甘草") != null));
    }

    /** In a goods (seed type 12) editor the strip lists a found formula after the herbs; tapping it leaves the editor as it is. */
    @Test
    public void aFormulaTappedInTheGoodsStripLeavesTheEditorAsItIs() throws Exception {
        insert("medicines", "name", "黄芪颗粒", "seed_type", 12, "price", "5", "main_unit", "盒", "is_stock", 1, "is_sale", 1);
        insert("recipes", "name", "黄芪汤", "type", "secret", "is_share", 0, "quantity", "7", "usage", "每日一剂");
        EditHerbsActivityNew editor = (EditHerbsActivityNew) openEditor(12, "商品");
        ((EditText) editor.findViewById(R.id.et_search)).setText("黄芪");
        RecyclerView strip = editor.findViewById(R.id.rl_herbs_item);
        MutableLiveData<SearchMedicinesBeanV2> found = editor.mViewModel.getSearchHerbs();
        assertTrue(waitUntil(() -> found.getValue() != null && "黄芪".equals(found.getValue().keyword)
                && row(strip, "黄芪颗粒") != null && row(strip, "黄芪汤") != null));
        clickRow(strip, "黄芪汤");
        settle(300);
        assertFalse(editor.isFinishing());
        assertEquals(List.of(), cart());
    }

    /** The dose forms and pharmacies the server offers for the pharmacy choice. */
    static void pharmacies(int secondOpen) {
        server.store.put("seed_type_list", row("seed_type_list", List.of(
                row("seed_type", 1, "name", "饮片", "group_key", 1), row("seed_type", 2, "name", "颗粒", "group_key", 2))));
        insert("warehouses", "id", 5, "warehouse_name", "城东药房", "seed_type", 1, "is_open", 1);
        insert("warehouses", "id", 6, "warehouse_name", "城西药房", "seed_type", 1, "is_open", secondOpen,
                "is_open_str", "城西药房暂停接单");
    }

    static SelectionFillActivtity choosePharmacy(Activity editor) throws Exception {
        editor.findViewById(R.id.tv_title).performClick();
        SelectionFillActivtity choice = (SelectionFillActivtity) start(nextStarted());
        clickRow(choice.findViewById(R.id.rv_right), "城西药房");
        return choice;
    }

    /** A dose chip doses a herb (no custom keyboard); the pharmacy chosen is the editor's, with its minimum for the multiple dialog. */
    @Test
    public void aDoseChipDosesAHerbAndTheChosenPharmacysMinimumShows() throws Exception {
        SPUtils.getInstance().put("noKeyboard", true);
        pharmacies(1);
        insert("warehouses", "id", 7, "warehouse_name", "城南药房", "seed_type", 2, "is_open", 1);
        insert("medicines", "name", "甘草", "seed_type", 2, "standard", 3, "price", "0.3", "main_unit", "g", "is_stock", 1, "is_sale", 1);
        EditHerbsActivityNew editor = (EditHerbsActivityNew) openEditor(2, "颗粒");
        searchAndTap(editor, "甘草", "黄芪");
        RecyclerView list = editor.findViewById(R.id.rv_content);
        assertTrue(waitUntil(() -> row(list, "甘草") != null));
        weight(list, "甘草").requestFocus();
        clickRow(editor.findViewById(R.id.rl_herbs_num), "12");
        assertTrue(waitUntil(() -> cart().equals(List.of("甘草 12"))));
        editor.findViewById(R.id.tv_title).performClick();
        SelectionFillActivtity choice = (SelectionFillActivtity) start(nextStarted());
        clickRow(choice.findViewById(R.id.rv_right), "城南药房");
        assertTrue(choice.isFinishing());
        assertEquals(7, editor.warehouseBean.id);
        assertEquals("3", editor.warehouseBean.min_weight); // what the multiple dialog tells (最小克数为3g)
    }

    @Test
    public void closedPharmacyIsExplainedAndNotTaken() throws Exception {
        pharmacies(0);
        EditHerbsActivityNew editor = (EditHerbsActivityNew) openEditor();
        SelectionFillActivtity choice = choosePharmacy(editor);
        assertTrue(shows(dialog(choice), "城西药房暂停接单"));
        assertFalse(choice.isFinishing());
        assertEquals(5, editor.warehouseBean.id);
    }
}
