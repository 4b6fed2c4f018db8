package org.solvotro.finixview.im.main.fragment.recent.holder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;

public class CommonRecentViewHolder extends RecentViewHolder {

    CommonRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    /**
     * 显示消息摘要。
     * 默认显示消息摘要，如需要做排版定制可重写。
     *
     * @return 消息摘要
     */
    @Override
    protected String getContent(RecentContact recent) {
        return descOfMsg(recent);
    }

    /**
     * Online state shows only for one-to-one sessions when the UI kit enables it; other sessions
     * get the base class text.
     */
    @Override
    protected String getOnlineStateContent(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.P2P && NimUIKitImpl.enableOnlineState()) {
            return NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(recent.getContactId());
        }

        return super.getOnlineStateContent(recent);
    }

    /**
     * Text messages show their content. Tips and attachments ask the callback first and use the
     * default digest when there is no callback or it returns null. Anything else shows the unknown
     * string.
     */
    String descOfMsg(RecentContact recent) {
        String content;
        // 默认格式化缩略消息
        if (recent.getMsgType() == MsgTypeEnum.text) {
            content = recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            content = null;
            if (getCallback() != null) {
                content = getCallback().getDigestOfTipMsg(recent);
            }
            if (content == null) {
                content = NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
            }
        } else if (recent.getAttachment() != null) {
            content = null;
            if (getCallback() != null) {
                content = getCallback().getDigestOfAttachment(recent, recent.getAttachment());
            }
            if (content == null) {
                content = NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
            }
        } else {
            content = BasFarmApplication.getmContext().getString(R.string.unkonwn);
        }
        return content;
    }
}
