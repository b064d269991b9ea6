/*
 * Shows the paged chat history between the logged-in doctor and one counterpart, and lets the user
 * open images, forms and links and play voice notes from it. Each server page holds records in one
 * of two shapes: type 1 records with a msg_type string and rong_content, or records whose first
 * tc_content element names a TIM element type. The observer in initData maps both shapes onto
 * RongMessagesBean.MessagesBean with a shared messageType string, then onto an adapter item type.
 * Pull-down refresh asks for the next, older page and prepends it. Voice playback state is kept in
 * fields shared by togglePlay, startPlayVoice, resetVoiceAnimation and onPause.
 */
package com.app.doctor.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.bean.BitmapBinder;
import com.cylefen.doctor.databinding.FragmentChatHistoryBinding;
import com.cylefen.doctor.main.adapter.ChatHistoryAdapter;
import com.cylefen.doctor.main.bean.HistoryMessagesBean;
import com.cylefen.doctor.main.bean.RongMessagesBean;
import com.cylefen.doctor.main.viewmodel.CommunicationViewModel;
import com.cylefen.doctor.ui.activity.PhotoShowActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MediaManage;
import com.nornenix.baselibrary.utils.MyJsonUtils;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.commonlibrary.network.CommonRequest;
import com.nornenix.commonlibrary.network.UrlUtils;
import com.nornenix.commonlibrary.tim.TimGoodsMessage;
import com.nornenix.commonlibrary.tim.TimPrescriptionMessage;
import com.nornenix.commonlibrary.tim.TimSystemMessage;
import com.nornenix.commonlibrary.utils.Base64BitmapUtils;
import com.nornenix.commonlibrary.utils.DoctorInfoManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;

import io.reactivex.annotations.NonNull;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AllChatHistoryFragment extends BaseBindingFragment<FragmentChatHistoryBinding, CommunicationViewModel> {
    /**
     * Assigned in initData only after the history observer is registered; the observer reads this
     * field when it fires, so it must be set before the first page result is delivered.
     */
    public ChatHistoryAdapter adapter;

    /**
     * Filled from the "user_id" argument in onCreate and sent with every loadHistory call.
     */
    public String userId;

    /**
     * Overwritten in onCreate from the "object_type" argument; sent with every loadHistory call.
     */
    public String objectType="";

    /**
     * Number of the next page to request; it starts at 1 and the observer increments it after each
     * result, so a value of 2 right after that increment means the first page just arrived.
     */
    public int page=1;

    /**
     * Set by the observer from page and last_page; while false, pull-down refresh only closes its
     * indicator and requests nothing.
     */
    public boolean hasMore = true;



    /**
     * Direction of the voice item most recently tapped (1 for others' messages, 2 for the doctor's
     * own), used to pick the idle icon for voiceView.
     */
    public int voiceDirection;

    /**
     * Icon view of the voice item most recently tapped or started, looked up from the RecyclerView
     * by adapter position.
     */
    public View voiceView;

    /**
     * Direction of the item last started by startPlayVoice, kept so its icon can be reset when a
     * different item is tapped.
     */
    public int lastVoiceDirection;

    /**
     * Icon view of the item last started by startPlayVoice; togglePlay resets its animation before
     * starting another item.
     */
    public View lastVoiceView;

    /**
     * Posts the delayed animation start and reset runnables; created with the no-argument
     * constructor, so it uses the looper of the thread that constructs the fragment.
     */
    public Handler handler = new Handler();

    /**
     * currentPosition is the adapter position last passed to togglePlay; playingPosition is the
     * position now playing, or -1 when nothing plays.
     */
    public int currentPosition = -1;
    public int playingPosition = -1;

    /**
     * Packs the counterpart id and object type into the arguments Bundle so that onCreate can
     * restore them into userId and objectType.
     */
    public static AllChatHistoryFragment newInstance(String user_id,String object_type) {
        AllChatHistoryFragment fragment = new AllChatHistoryFragment();
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        args.putString("object_type", object_type);
        fragment.setArguments(args);
        LogUtil.logLongError("ChatHistoryFragment","newInstance");
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_history;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Sets up only the refresh layout here; the list, adapter and observer are created in
     * initData.
     */
    @Override
    public void initView() {
        LogUtil.logLongError(tag,"initView");

        initRefreshLayout();
    }

    /**
     * Pull-down is the only paging gesture: load-more is switched off, and each pull requests the
     * next page while hasMore is true.
     */
    public final void initRefreshLayout() {
        binding.refreshLayout.setDragRate(0.3f);
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用自动加载更多

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed at once instead of waiting for the result; the observer
                // closes it again when data arrives, which is harmless.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                LogUtil.logLongError(tag,"isMore="+hasMore);
                if (hasMore){
                    viewModel.loadHistory(userId,objectType,page);
                }

            }
        });
    }

    /**
     * Requests the first page, builds the list and adapter, and registers both the history
     * observer and the child-click handler.
     */
    @Override
    public void initData() {
        LogUtil.logLongError(tag,"initData");
        // page is still 1 here, so this requests the newest page.
        viewModel.loadHistory(userId,objectType,page);
        //向下滑动到最底部
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Stacking from the end keeps the list anchored at the bottom, so a short history sits
        // under the input area like a chat.
        layoutManager.setStackFromEnd(true);

        binding.rvContent.setLayoutManager(layoutManager);
        LogUtil.logLongError(tag,"请求了"+userId);
        // Runs once per history result; it converts the whole page into a new list before touching
        // the adapter.
        viewModel.getHistoryMessages().observe(this, new Observer<HistoryMessagesBean>() {
            @Override
            public void onChanged(HistoryMessagesBean historyMessagesBean) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                List<RongMessagesBean.MessagesBean> list=new ArrayList<>();
                // Assumes list is non-null; each record yields exactly one MessagesBean, even when
                // its content cannot be mapped.
                for (int i = 0; i < historyMessagesBean.list.size(); i++) {
                    HistoryMessagesBean.ListBean message = historyMessagesBean.list.get(i);
                    RongMessagesBean.MessagesBean messagesBean=new RongMessagesBean.MessagesBean();
                    //判断是否是自己的
                    int direction;
                    // Direction 2 marks a message sent by the logged-in doctor and 1 a message
                    // from anyone else; the item type mapping below depends on this.
                    if (message.from_id==DoctorInfoManager.getInstance().getDoctorId()){
                        direction=2;
                    }else {
                        direction=1;
                    }


                    String msg_send_time = message.msg_send_time;
                    // The send time string is parsed with this exact pattern, so a record in
                    // another format does not match it.
                    messagesBean.sentTime=  DateTimeUtil.getStringToDate(msg_send_time, "yyyy-MM-dd HH:mm:ss");
                    // Type 1 records keep their msg_type as the messageType and copy only the
                    // rong_content fields that the matching layout reads; an unlisted msg_type
                    // leaves contentBean empty, and it falls to item type 0 below.
                    if (message.type==1){
                        messagesBean.msgType="融云";
                        messagesBean.messageType=message.msg_type;
                        RongMessagesBean.ContentBean contentBean=new RongMessagesBean.ContentBean();
                        //区分不同的消息类型
                        if ("RC:TxtMsg".equals(messagesBean.messageType)){//文本信息
                            contentBean.content=message.rong_content.content;
                        }else if ("RC:HQVCMsg".equals(messagesBean.messageType)){//语音
                            contentBean.remoteUrl=message.rong_content.remoteUrl;
                            contentBean.duration=message.rong_content.duration;
                        }else if ("RC:ImgMsg".equals(messagesBean.messageType)){//图片
                            contentBean.imageUri=message.rong_content.imageUri;
                            contentBean.content=message.rong_content.content;
                        }else if ("RC:ImgTextMsg".equals(messagesBean.messageType)){//分享图文消息
                            contentBean.title=message.rong_content.title;
                            contentBean.content=message.rong_content.content;
                        }else if ("XLZ:SystemMsg".equals(messagesBean.messageType)){//系统消息
                            contentBean.title=message.rong_content.title;
                            contentBean.content=message.rong_content.content;
                        }else if ("RC:InfoNtf".equals(messagesBean.messageType)){//加群，退群提示
                            contentBean.message=message.rong_content.message;
                        }else if ("XLZ:PrescriptionMsg".equals(messagesBean.messageType)){//处方单消息
                            contentBean.type=message.rong_content.type;
                            contentBean.id=message.rong_content.id;
                            contentBean.extra=message.rong_content.extra;
                            contentBean.title=message.rong_content.title;
                            contentBean.content=message.rong_content.content;
                            contentBean.url=message.rong_content.url;
                            contentBean.diagnosis=message.rong_content.diagnosis;
                            contentBean.patientName=message.rong_content.patientName;
                        }else if ("XLZ:GoodsMsg".equals(messagesBean.messageType)){//设备消息
                            contentBean.title=message.rong_content.title;
                            contentBean.content=message.rong_content.content;
                            contentBean.gooodsstr=message.rong_content.gooodsstr;
                        }


                        //此内容是标记是谁的消息
                        RongMessagesBean.UserBean userBean=new RongMessagesBean.UserBean();
                        userBean.portrait=historyMessagesBean.object_url;
                        userBean.name=historyMessagesBean.object_name;
                        userBean.id=""+message.from_id;
                        contentBean.user=userBean;

                        // The per-record object name and URL are copied alongside, separate from
                        // the page-level values used for user.
                        contentBean.object_name=message.object_name;
                        contentBean.object_url=message.object_url;

                        messagesBean.content=contentBean;
                        messagesBean.messageDirection=direction;
                    }else {
                        messagesBean.msgType="腾讯云";
                        List<HistoryMessagesBean.ListBean.TcContentBean> tc_content = message.tc_content;
                        if (tc_content!=null && tc_content.size()>0){
                            // Only the first element is read; any further elements of tc_content
                            // are ignored.
                            HistoryMessagesBean.ListBean.TcContentBean tcContentBean = message.tc_content.get(0);

                            // Stays empty when MsgContent is null, which sends a custom element to
                            // the empty messageType branch.
                            String dataS="";
                            if (tcContentBean.MsgContent!=null){
                                dataS=tcContentBean.MsgContent.Data;
                            }

                            RongMessagesBean.ContentBean contentBean=new RongMessagesBean.ContentBean();

                            if ("TIMTextElem".equals(tcContentBean.MsgType)){//文本消息
                                contentBean.content=tcContentBean.MsgContent.Text;
                                messagesBean.messageType="RC:TxtMsg";
                            }else if ("TIMSoundElem".equals(tcContentBean.MsgType)){//语言消息
                                contentBean.duration=tcContentBean.MsgContent.Second;
                                contentBean.remoteUrl=tcContentBean.MsgContent.Url;
                                messagesBean.messageType="RC:HQVCMsg";
                            }else if ("TIMImageElem".equals(tcContentBean.MsgType)){//图片消息
                                String imageUri_="";
                                String simageUri_="";

                                List<HistoryMessagesBean.ImageInfoArrayBean> imageInfoArray = tcContentBean.MsgContent.ImageInfoArray;
                                if (imageInfoArray!=null && imageInfoArray.size()>0){
                                    // Type 1 entries supply the original image and Type 3 entries
                                    // the thumbnail; other types are skipped and a later entry
                                    // overwrites an earlier one. For example [Type 1 a, Type 2 b,
                                    // Type 3 c] gives imageUri a and simageUri c.
                                    for (HistoryMessagesBean.ImageInfoArrayBean imageInfoArrayBean : tcContentBean.MsgContent.ImageInfoArray) {
                                        if (imageInfoArrayBean.Type==1){//原始图
                                            imageUri_=imageInfoArrayBean.URL;
                                        }
                                        if (imageInfoArrayBean.Type==3){//缩略图
                                            simageUri_=imageInfoArrayBean.URL;
                                        }
                                    }

                                }else {
                                    // An image with no info array ends up with both URIs empty, so
                                    // tapping it falls through to the base64 branch in the click
                                    // handler.
                                    imageUri_="";
                                    simageUri_="";
                                }
                                contentBean.imageUri=imageUri_;
                                contentBean.simageUri=simageUri_;
                                messagesBean.messageType="RC:ImgMsg";
                            }else if ("TIMCustomElem".equals(tcContentBean.MsgType)){//自定义消息
                                // The payload is parsed twice: first as TimSystemMessage only to
                                // read businessID and the shared fields, then again as the type
                                // that businessID selects.
                                if (!TextUtils.isEmpty(dataS)){
                                    TimSystemMessage data = new Gson().fromJson(dataS, TimSystemMessage.class);
                                    LogUtil.logLongError(tag,"自定义消息-历史消息businessID="+data.businessID);

                                    if ("xlz_tips".equals(data.businessID)){//加群，退群提示
                                        contentBean.message=data.content;
                                        messagesBean.messageType="RC:InfoNtf";
                                    }else if ("xlz_sys".equals(data.businessID)){//系统消息
                                        contentBean.content=data.content;
                                        contentBean.extra=data.pm_extra;
                                        contentBean.type=data.type;
                                        messagesBean.messageType="XLZ:SystemMsg";
                                    }else if ("xlz_pre".equals(data.businessID)){//处方单消息
                                        if (!TextUtils.isEmpty(dataS)){
                                            // If this parse yields null, only the type from the
                                            // first parse survives on contentBean, but messageType
                                            // is still set to the prescription type below.
                                            TimPrescriptionMessage prescriptionMessage = MyJsonUtils.fromJson(dataS, TimPrescriptionMessage.class);

                                            // This value is provisional; a successful prescription
                                            // parse overwrites it with its own type.
                                            contentBean.type=data.type;


                                            LogUtil.logLongError(tag,contentBean.title+"=自定义消息封装成功type1="+contentBean.type);
                                            if (prescriptionMessage!=null){
                                                LogUtil.logLongError(tag,"自定义消息封装成功dataS="+dataS);
                                                contentBean.extra=prescriptionMessage.pm_extra;
                                                contentBean.id=prescriptionMessage.pm_id;
                                                contentBean.title=prescriptionMessage.title;
                                                contentBean.content=prescriptionMessage.content;
                                                contentBean.patientName=prescriptionMessage.patientName;
                                                contentBean.diagnosis=prescriptionMessage.diagnosis;
                                                contentBean.url=prescriptionMessage.url;
                                                contentBean.type_str=prescriptionMessage.type_str;
                                                contentBean.type=prescriptionMessage.type;
                                                contentBean.thumbnail_url=prescriptionMessage.thumbnail_url;

                                            }else {
                                                LogUtil.logLongError(tag,"自定义消息封装失败dataS="+dataS);
                                            }


                                            LogUtil.logLongError(tag,contentBean.title+"=自定义消息封装成功type2="+contentBean.type);
                                        }



                                        // Set whether or not the prescription fields were filled,
                                        // so such an item still renders and routes as a
                                        // prescription.
                                        messagesBean.messageType="XLZ:PrescriptionMsg";
                                    }else if ("xlz_goods".equals(data.businessID)) {//设备消息
                                        if (!TextUtils.isEmpty(dataS)){
                                            TimGoodsMessage goodsMessage = new Gson().fromJson(dataS, TimGoodsMessage.class);
                                            contentBean.title=goodsMessage.title;
                                            contentBean.content=goodsMessage.content;
                                            contentBean.gooodsstr=goodsMessage.gooodsstr;
                                            messagesBean.messageType="XLZ:GoodsMsg";
                                        }
                                    }else {
                                        // An unrecognised businessID, an empty payload or an
                                        // unknown element type all give an empty messageType,
                                        // which becomes item type 0.
                                        messagesBean.messageType="";
                                    }
                                }else {
                                    messagesBean.messageType="";
                                }
                            }else {
                                messagesBean.messageType="";
                            }


                            // Same sender and object fields as the type 1 branch, so the adapter
                            // needs no code specific to either shape.
                            RongMessagesBean.UserBean userBean=new RongMessagesBean.UserBean();
                            userBean.portrait=historyMessagesBean.object_url;
                            userBean.name=historyMessagesBean.object_name;
                            userBean.id=""+message.from_id;
                            contentBean.user=userBean;

                            contentBean.object_name=message.object_name;
                            contentBean.object_url=message.object_url;

                            messagesBean.content=contentBean;
                            messagesBean.messageDirection=direction;

                        }

                    }



                    //封装itemType
                    if ("RC:ImgMsg".equals(messagesBean.messageType)){//图片
                        if (messagesBean.messageDirection==1){
                            messagesBean.setItemType(3);
                        }else {
                            messagesBean.setItemType(4);
                        }

                    }else if ("RC:HQVCMsg".equals(messagesBean.messageType)){//语音
                        if (messagesBean.messageDirection==1){
                            messagesBean.setItemType(5);
                        }else {
                            messagesBean.setItemType(6);
                        }

                    }else if ("RC:ImgTextMsg".equals(messagesBean.messageType)){//图文消息
                        if (messagesBean.messageDirection==1){
                            messagesBean.setItemType(7);
                        }else {
                            messagesBean.setItemType(8);
                        }
                    }else if ("XLZ:SystemMsg".equals(messagesBean.messageType)){//系统消息
                        messagesBean.setItemType(9);
                    }else if ("RC:InfoNtf".equals(messagesBean.messageType)){//加群 退群提示
                        messagesBean.setItemType(10);
                    }else if ("XLZ:PrescriptionMsg".equals(messagesBean.messageType)){//处方单消息
                        if (messagesBean.messageDirection==1){
                            messagesBean.setItemType(11);
                        }else {
                            messagesBean.setItemType(12);
                        }
                    }else if ("XLZ:GoodsMsg".equals(messagesBean.messageType)){//设备消息
                        messagesBean.setItemType(13);
                    }else if ("RC:TxtMsg".equals(messagesBean.messageType)){//文本信息
                        if (messagesBean.messageDirection==1){
                            messagesBean.setItemType(1);
                        }else {
                            messagesBean.setItemType(2);
                        }
                    }else {
                        messagesBean.setItemType(0);
                    }

                    list.add(messagesBean);

                }
                // For example, page 1 of last_page 3 leaves hasMore true; when page 3 of 3
                // arrives, page equals last_page and hasMore becomes false.
                if (page<historyMessagesBean.last_page){
                    hasMore =true;
                }else {
                    hasMore =false;
                }

                // Advances even for an empty page, so the next pull asks for the following page
                // number.
                page++;

                LogUtil.logLongError(tag,"历史记录条数"+historyMessagesBean.list.size());
                // An empty page leaves the adapter untouched.
                if (historyMessagesBean.list.size()>0){
                    // Having just been incremented, page 2 means this was the first page: it
                    // replaces all data and jumps to the newest item. Later pages hold older
                    // messages and are inserted above the existing ones.
                    if (page==2){
                        adapter.setNewData(list);
                        layoutManager.scrollToPositionWithOffset(adapter.getItemCount()-1,Integer.MIN_VALUE);

                    }else {
                        adapter.addData(0,list);

                    }

                }





            }
        });



        // Starts empty; the first observer result fills it through setNewData.
        adapter = new ChatHistoryAdapter(new ArrayList<RongMessagesBean.MessagesBean>());



        binding.rvContent.setAdapter(adapter);

        // One handler serves every clickable child, choosing its action by the clicked view's id;
        // the position indexes the fragment's adapter field.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                RongMessagesBean.MessagesBean messagesBean = adapter.getData().get(position);
                //当前角色
                int role = DoctorInfoManager.getInstance().getDoctor().getRole();
                if (view.getId()==R.id.im_content){

                    LogUtil.logLongError(tag,"查看图片");

                    //查看图片
                    if (!TextUtils.isEmpty(messagesBean.content.imageUri)){//URL类型
                        LogUtil.logLongError(tag,"查看图片url="+messagesBean.content.imageUri);
                        ARouter.getInstance().build("/app/PhotoShowActivity").withString("url", UrlUtils.addBaseUrl(messagesBean.content.imageUri)).navigation();
                    }else if (!TextUtils.isEmpty(messagesBean.content.content)){//base64类型
                        String base64String=messagesBean.content.content;
                        // The PNG data-URI prefix is stripped before decoding, so
                        // "data:image/png;base64,<payload>" becomes "<payload>"; data with any
                        // other prefix is passed through unchanged.
                        if (base64String.startsWith("data:image/png;base64,")){
                            base64String=base64String.replace("data:image/png;base64,","");
                        }
                        Bitmap bitmap = Base64BitmapUtils.base64ToBitmap(base64String);
                        Intent intent=new Intent(getContext(),PhotoShowActivity.class);
                        Bundle bundle=new Bundle();
                        // getByteCount divided by 1024 logs the decoded size in kilobytes.
                        LogUtil.logLongError(tag,"bitmap大小: "+ bitmap.getByteCount() / 1024+" kb");

                        // The decoded bitmap is wrapped in BitmapBinder and added with putBinder,
                        // not as a Parcelable extra of its own.
                        bundle.putBinder("bitmap", new BitmapBinder(bitmap));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }





                }else if (view.getId()==R.id.ll_voice){
                    LogUtil.logLongError(tag,"播放音频");
                    //只点击一个需要展示动画，其他需要关闭播放和动画
                    if (messagesBean.content!=null){
                        togglePlay(position);
                    }


                }else if (view.getId()==R.id.rl_diagnosis){
                    LogUtil.logLongError(tag,"问诊单");
                }else if (view.getId()==R.id.rl_diagnosis_r){

                    if (role==2){
                        MyToastUtil.showToast("暂无权限");
                        return;
                    }

                    //判断是什么消息，然后跳转
                    if ("XLZ:PrescriptionMsg".equals(messagesBean.messageType)){
                        //消息数据
                        int type=messagesBean.content.type;
                        String type_str=messagesBean.content.type_str;

                        if (type==0){//问诊单
                            ARouter.getInstance().build("/visits/VisitsDetailActivity")
                                    .withInt("id",messagesBean.content.id)
                                    .withInt("startActivityType",1)
                                    .navigation();
                        }else if (type==8){
                            // Type 8 asks the server first; the detail screen opens with
                            // startActivityType 3 only on success, and a failure shows the
                            // server's message instead.
                            CommonRequest.getCommonInstance().checkVisitDetail(messagesBean.content.id).subscribe(new BaseObserver<Object>() {
                                @Override
                                public void onSuccess(Object result) {
                                    //允许查看
                                    ARouter.getInstance().build("/visits/VisitsDetailActivity")
                                            .withInt("id",messagesBean.content.id)
                                            .withInt("startActivityType",3)
                                            .navigation();
                                }

                                @Override
                                public void onFail(int errCode, String errMsg) {
                                    MyToastUtil.showToast(errMsg);

                                }
                            });

                        }else if (type==1){//诊断单
                            //诊断单发起方
                            if (messagesBean.messageDirection==1){
                                //诊断单处理界面
                                int fromUserId=0;
                                RongMessagesBean.UserBean user = messagesBean.content.user;
                                if (user!=null && !TextUtils.isEmpty(messagesBean.content.user.id)){
                                    fromUserId= Integer.parseInt(messagesBean.content.user.id);
                                }
                                ARouter.getInstance().build("/visits/DiagnosisGoActivity")
                                        .withInt("id",messagesBean.content.id)
                                        .withInt("user_id",fromUserId)
                                        .navigation();
                            }else {
                                // For the doctor's own diagnosis messages, type_str "diagnosis"
                                // opens the newer preview and any other value opens the older
                                // detail screen in history mode.
                                if ("diagnosis".equals(type_str)){//诊断单
                                    ARouter.getInstance().build("/user/DiagnosisPreviewActivityNew").withInt("vid",messagesBean.content.id).navigation();

                                }else {
                                    //诊断单接收方
                                    ARouter.getInstance().build("/user/DiagnosisDetailActivityOld").withInt("vid",messagesBean.content.id).withBoolean("isHistory",true).navigation();

                                }

                            }

                        }else if (type==2 || type==3){//处方、开方单
                            ARouter.getInstance().build("/herbs/RecipeDetailActivity").withBoolean("canEdit",false).withInt("recipeId",messagesBean.content.id).withString("type","secret").navigation();

                        }else if (type==4){//视频会诊
                            ARouter.getInstance().build("/visits/VideoDetailsActivity").withInt("consultc_id",messagesBean.content.id).navigation();

                        }else if (type==5){//门诊病例
                            ARouter.getInstance().build("/app/RecordsDetailsNAcitivit").withInt("blid",messagesBean.content.id).navigation();

                        }else if (type==6){//住院病例
                            ARouter.getInstance().build("/app/RecordsDetailsActivity").withInt("blid",messagesBean.content.id).navigation();

                        }else if (type==7){//H5链接
                            // Prefers the message url and falls back to extra when url is empty.
                            String str=messagesBean.content.url;
                            if (TextUtils.isEmpty(str)){
                                str=messagesBean.content.extra;
                            }
                            ARouter.getInstance().build("/common/XifenWebViewActivity").withString("url",str).navigation();

                        }else {//其他Webview
                            String url=messagesBean.content.extra;
                            if (!TextUtils.isEmpty(url)){
                                ARouter.getInstance().build("/common/XifenWebViewActivity").withString("url",url).navigation();
                            }
                        }


                    }
                }else if (view.getId()==R.id.tv_content){
                    String content = messagesBean.content.content;
                    if (!TextUtils.isEmpty(content) && content.startsWith("https://")){
                        if (isWebUrl(content)){
                            ARouter.getInstance().build("/common/WebViewX5Activity").withString("url",content).navigation();
                        }

                    }
                }

            }
        });


    }

    //判断链接是否变的正确
    public boolean isWebUrl(String urlStr) {
        Pattern pattern = Patterns.WEB_URL;
        if (pattern.matcher(urlStr).matches()) {
            try {
                new URL(urlStr);//如果返回true，但不是一个web地址，
                // 则在这里新建URL对象的时候会抛出MalformedURLException异常。
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;

    }

    /**
     * Handles a tap on a voice item in three cases: tapping the item now playing stops it; tapping
     * another item while one plays stops the old one and starts the new one; tapping when nothing
     * plays simply starts it. For example, with item 3 playing, tapping 5 resets lastVoiceView
     * (item 3), pauses, sets playingPosition to -1, then starts 5.
     */
    public final void togglePlay(int newPosition) {
        currentPosition = newPosition;

        // currentPosition, voiceDirection and voiceView are updated before the URL check, so a tap
        // on an item with no audio still replaces them.
        int direction = adapter.getItem(currentPosition).messageDirection;//消息方向
        voiceDirection = direction;
        voiceView = adapter.getViewByPosition(binding.rvContent, currentPosition, R.id.iv_voice);


        String audioUrl = adapter.getItem(currentPosition).content.remoteUrl;


        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }

        LogUtil.logLongError("播放第几条newPosition=", currentPosition + "");
        LogUtil.logLongError("播放第几条oldPosition=", playingPosition + "");

        //1  如果点击的条目正播放,停止播放当前
        if (currentPosition == playingPosition) {
            LogUtil.logLongError("msg1", "如果点击的条目正播放,停止播放当前");
            // The icon is looked up again by position, and resetVoiceAnimation then acts only if
            // its animation is still running.
            View view = adapter.getViewByPosition(binding.rvContent, currentPosition, R.id.iv_voice);
            resetVoiceAnimation(voiceDirection, view);
            MediaManage.pause();
            playingPosition = -1;
        } else {
            //2  如果有其他的语音播放，先停止其他的语音播放，再播放当前条目语音
            if (playingPosition != -1) {
                LogUtil.logLongError("msg2", "如果有其他的语音播放，先停止其他的语音播放，再播放当前条目语音");
                resetVoiceAnimation(lastVoiceDirection, lastVoiceView);
                // Pausing first means only one clip plays at a time, and clearing playingPosition
                // before startPlayVoice keeps the state consistent if that call returns early.
                MediaManage.pause();
                playingPosition=-1;

                startPlayVoice(voiceDirection, audioUrl, currentPosition);
            } else {
                //3  如果没有其他的语音播放，直播播放当前条目语音
                LogUtil.logLongError("msg3", "如果没有其他的语音播放，直播播放当前条目语音");
                startPlayVoice(voiceDirection, audioUrl, currentPosition);
            }
        }

    }

    /**
     * Records the new playing state, switches the icon to its animated drawable, starts the
     * animation through the handler, then downloads and plays the clip; both player callbacks undo
     * the state and icon.
     */
    public final void startPlayVoice(final int direction, String audioUrl, final int position) {
        // Set before validation, so even a rejected URL is treated as playing, and tapping the
        // same item again takes the stop path in togglePlay.
        playingPosition = position;
        lastVoiceDirection = direction;
        lastVoiceView = voiceView = adapter.getViewByPosition(binding.rvContent, position, R.id.iv_voice);;//当前voiceView赋值给lastVoice

        if (TextUtils.isEmpty(audioUrl)) {
            LogUtil.logLongError("toListen ==", "语音文件路径为空");
            return;
        }
        // The extension is found anywhere in the URL by substring match, so a name like
        // "clip.m4a?sig=..." is accepted and a URL without one of these five extensions is
        // rejected without playing.
        if (audioUrl.contains(".mp3") || audioUrl.contains(".amr")
                || audioUrl.contains(".wav") || audioUrl.contains(".aac")
                || audioUrl.contains(".m4a")) {

            // Direction 1 uses the incoming animation drawable and direction 2 the outgoing one,
            // matching the idle icons restored later.
            if (direction == 1) {
                voiceView.setBackgroundResource(R.drawable.hd_voice_from_icon);
            } else {
                voiceView.setBackgroundResource(R.drawable.hd_voice_to_icon);
            }
            final Drawable drawable = voiceView.getBackground();
            if (drawable instanceof AnimationDrawable) {
                final AnimationDrawable animation = (AnimationDrawable) drawable;
                if (!animation.isRunning()) {
                    // Starting is deferred through the handler queue, with no delay, rather than
                    // done inline; an animation already running is left alone.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.logLongError("msg==", "播放动画");
                            animation.start();
                        }
                    }, 0);

                    playingPosition = position;//正在播放的pason是当前的播放的postion
                } else {
                    LogUtil.logLongError("playSound==", "正在播放");
                }
            }
            LogUtil.logLongError("playSound==", "正在播放" + audioUrl);
            // The same callbacks handle both the normal end and a failure, so in either case the
            // icon returns to idle and playingPosition is cleared.
            MediaManage.downloadAndPlay(activity, audioUrl, new MediaManage.OnMyMediaPlayerListener() {
                @Override
                public void onFinished() {
                    MediaManage.pause();
                    playingPosition = -1;//播放完成了，当前播放的pason销毁了
                    // voiceView is read when the callback runs, so if another item was tapped
                    // meanwhile this stops that item's animation.
                    Drawable background = voiceView.getBackground();
                    if (background instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) background;
                        animationDrawable.stop();
                    }

                    // The row is looked up again by the position captured at start, because the
                    // view shown there may have changed; it is checked for null before the idle
                    // icon is set.
                    View view = adapter.getViewByPosition(binding.rvContent, position, R.id.iv_voice);
                    if (view != null) {
                        if (direction == 1) {
                            view.setBackgroundResource(R.drawable.hd_chatfrom_voice_playing);
                        } else {
                            view.setBackgroundResource(R.drawable.hd_chatto_voice_playing);
                        }
                    }
                }

                @Override
                public void onFailed() {
                    // Mirrors onFinished so that a failed download or playback leaves the same
                    // idle state as a completed one.
                    MediaManage.pause();
                    playingPosition = -1;//播放失败了，当前播放的pason销毁了
                    Drawable background = voiceView.getBackground();
                    if (background instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) background;

                        animationDrawable.stop();
                    }

                    View view = adapter.getViewByPosition(binding.rvContent, position, R.id.iv_voice);


                    if (view != null) {
                        if (direction == 1) {
                            view.setBackgroundResource(R.drawable.hd_chatfrom_voice_playing);
                        } else {
                            view.setBackgroundResource(R.drawable.hd_chatto_voice_playing);
                        }
                    }
                }
            });

        } else {
            LogUtil.logLongError("toListen==", "不是合法的语音文件");
        }
    }

    /**
     * After a 20 ms delay, swaps the given icon back to its idle drawable and stops the animation,
     * but only when that animation is running; a null view or a non-animated background is left as
     * it is.
     */
    public final void resetVoiceAnimation(final int direction, final View view) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view!=null){
                    Drawable drawable = view.getBackground();
                    if (drawable instanceof AnimationDrawable) {
                        AnimationDrawable animation = (AnimationDrawable) drawable;
                        if (drawable != null) {
                            if (animation.isRunning()) {
                                // Direction picks the idle drawable in the same way as in
                                // startPlayVoice's callbacks: 1 incoming, otherwise outgoing.
                                if (direction == 1) {
                                    view.setBackgroundResource(R.drawable.hd_chatfrom_voice_playing);
                                } else {
                                    view.setBackgroundResource(R.drawable.hd_chatto_voice_playing);
                                }
                                animation.stop();
                            }
                        }

                    }
                }

            }
        }, 20);
    }

    /**
     * Restores userId and objectType from the arguments written by newInstance; without arguments
     * they keep their defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            userId = args.getString("user_id");
            objectType= args.getString("object_type");

        }
        LogUtil.logLongError(tag,"onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.logLongError(tag,"onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.logLongError(tag,"onActivityCreated");
    }

    /**
     * Leaving the screen pauses audio and returns both the tapped and the last started voice icons
     * to their idle drawables whenever their background is an animation, whether or not it is
     * running.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Only the player is paused here; playingPosition keeps its value.
        MediaManage.pause();
        if (voiceView!=null){
            Drawable drawable = voiceView.getBackground();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) drawable;
                animation.stop();
               if (voiceDirection==1){
                   voiceView.setBackgroundResource(R.drawable.hd_chatfrom_voice_playing);
               }else {
                   voiceView.setBackgroundResource(R.drawable.hd_chatto_voice_playing);
               }
            }

        }
        if (lastVoiceView!=null){
            Drawable drawable1 = lastVoiceView.getBackground();
            if (drawable1 instanceof AnimationDrawable) {
                AnimationDrawable animation2 = (AnimationDrawable) drawable1;
                animation2.stop();
                if (lastVoiceDirection==1){
                    lastVoiceView.setBackgroundResource(R.drawable.hd_chatfrom_voice_playing);
                }else {
                    lastVoiceView.setBackgroundResource(R.drawable.hd_chatto_voice_playing);
                }

            }
        }
    }
}
