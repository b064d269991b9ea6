/*
 * Wraps the cash module's bank-card requests and publishes each result through its own LiveData
 * field for a screen to observe. Each method subscribes to a CashRequest call, and on failure
 * passes the code and message to finishWithError and shows the message as a toast. loadBaseBean
 * parses a raw string response in two tries and keeps the card number it checked in
 * checkedCardNumber, while the other methods publish typed results directly.
 */
package com.cylefen.doctor.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylefen.doctor.cash.R;
import com.cylefen.doctor.cash.bean.BankListBean;
import com.cylefen.doctor.cash.request.CashRequest;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.bean.BaseBean;
import com.nornenix.baselibrary.bean.SimpleBean;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.bean.AreasBean;
import com.nornenix.commonlibrary.bean.BankCardBean;

public class BankCardViewModel extends BaseViewModel {

    /**
     * Holds the check result from loadBaseBean; when only the fallback parse works, just code and
     * message are filled in.
     */
    public MutableLiveData<BaseBean> baseBean = new MutableLiveData<>();
    /**
     * Set to true after a code is sent; nothing here sets it back to false.
     */
    public MutableLiveData<Boolean> codeSent = new MutableLiveData<>();
    public MutableLiveData<BankCardBean> bankCard = new MutableLiveData<>();
    public MutableLiveData<BankListBean> bankList = new MutableLiveData<>();
    /** The card number the latest published check result is for. */
    public String checkedCardNumber;

    public MutableLiveData<Boolean> getCodeSent() {
        return codeSent;
    }

    public MutableLiveData<BankCardBean> getBankCard() {
        return bankCard;
    }

    public MutableLiveData<BaseBean> getBaseBean() {
        return baseBean;
    }

    public MutableLiveData<BankListBean> getBankList() {
        return bankList;
    }

    public void loadBaseBean(String areas) {
        // No startLoading call comes before this request, unlike loadBankList and submitBankCard.
        CashRequest.getCashInstance().checkBankCard(areas).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.logLongError("BankCardActivity回调", "data=" + data);
                checkedCardNumber = areas;
                // If the string does not fit BaseBean, Gson throws and the catch retries with
                // SimpleBean, copying only code and message into a new BaseBean.
                try {
                    //先尝试按正常结构解析
                    BaseBean bean = GsonUtils.fromJson(data, BaseBean.class);
                    LogUtil.logLongError("BankCardActivity", "正常封装");
                    baseBean.setValue(bean);
                } catch (Exception e) {
                    //解析失败后，按 SimpleBean 重新封装
                    LogUtil.logLongError("BankCardActivity", "重新封装");
                    SimpleBean simpleBean = GsonUtils.fromJson(data, SimpleBean.class);
                    // A null SimpleBean publishes nothing, leaving baseBean at its previous value.
                    if (simpleBean != null) {
                        BaseBean tempBaseBean = new BaseBean();
                        tempBaseBean.setCode(simpleBean.getCode());
                        tempBaseBean.setMessage(simpleBean.getMessage());
                        //发布最新改变
                        baseBean.setValue(tempBaseBean);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
            }
        });
    }

    public void loadBankList(int keyWord, String keyWord1) {
        startLoading();
        // keyWord and keyWord1 are passed through unchanged; the loading started above ends in
        // stopLoading on success or in finishWithError on failure.
        CashRequest.getCashInstance().getBankList(keyWord, keyWord1).subscribe(new BaseObserver<BankListBean>() {
            @Override
            public void onSuccess(BankListBean bankListBean) {
                stopLoading();
                bankList.setValue(bankListBean);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
            }
        });
    }

    public void submitBankCard(String accountName, String bankAccount, String bankName
            , String bankAddress, String mobile, String smsCode, int type, String paypassword
            , AreasBean provinceId, AreasBean cityId, AreasBean areaId) {
        startLoading();
        CashRequest.getCashInstance().saveBankCard(accountName, bankAccount, bankName
                , bankAddress, mobile, smsCode, type, paypassword, provinceId, cityId, areaId).subscribe(new BaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                stopLoading();
                // The card object sits under the bank_card key of the response and is read out as
                // a JSON string, then mapped to BankCardBean with Gson.
                String bankCardBeanJson = jsonObject.getString("bank_card");
                BankCardBean bankCardBean = GsonUtils.fromJson(bankCardBeanJson, BankCardBean.class);
                bankCard.setValue(bankCardBean);
            }

            @Override
            public void onFail(int code, String msg) {
                finishWithError(code, msg);
                MyToastUtil.showText(msg);
            }
        });
    }

    public void sendVerifyCode(String mobile, int type) {
        CashRequest.getCashInstance().sendSmsCode(mobile, type).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFail(int code, String message) {
                finishWithError(code, message);
                MyToastUtil.showText(message);
            }

            @Override
            public void onSuccess(Object data) {
                // Only the success path sets codeSent; a failed send leaves it unchanged and shows
                // the server message instead.
                codeSent.setValue(true);
                MyToastUtil.showRes(R.string.str_verification_code_sent);
            }
        });
    }
}
