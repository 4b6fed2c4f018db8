/*
 * Renders one row of the team list: an avatar, which Glide loads as a cropped, rounded 60-pixel
 * thumbnail of the team icon, and the contact's display name. inflate must run before refresh,
 * because inflate binds the view fields that refresh writes into, and the adapter reuses one
 * holder across many rows.
 */
package org.solvotro.finixview.team.teamlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.nos.model.NosThumbParam;
import com.netease.nimlib.sdk.nos.util.NosThumbImageUtil;
import com.netease.nimlib.sdk.team.model.Team;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.glide.GlideRoundTransform;

public class TeamHolder extends AbsContactViewHolder<ContactItem> {
    protected ImageView head;
    protected TextView name;
    protected TextView record;
    protected TextView time;
    @Override
    public void refresh(ContactDataAdapter contactAdapter, int position, ContactItem item) {
        final IContact contact = item.getContact();
        // Only contacts of type 2 get an avatar load; for any other type, head keeps whatever
        // image it last showed.
        if (contact.getContactType()== 2){
            Team team = TeamDataCache.getInstance().getTeamById(contact.getContactId());
            // A team missing from the cache gives a null icon, which passes through the thumbnail
            // helper unchanged, so Glide shows the team portrait that serves as both placeholder
            // and error image.
            String icon = team != null ? team.getIcon() : null;
            String thumbUrl = makeAvatarThumbNosUrl(icon, 60);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_team_portrait)
                    .error(R.mipmap.ic_team_portrait)
                    .transform(new GlideRoundTransform())
                    .override(60,60);
            Glide.with(getView().getContext())
                    .asBitmap()
                    .load(thumbUrl)
                    .apply(options)
                    .into(head);
        }
        name.setText(contact.getDisplayName());

    }

    @Override
    public View inflate(LayoutInflater layoutInflater) {
        // With no parent passed, the root layout parameters in the row layout are not applied
        // against the list.
        View view = layoutInflater.inflate(R.layout.item_team_main,null);
        head = view.findViewById(R.id.head);
        name = view.findViewById(R.id.team_name);
        record = view.findViewById(R.id.team_record);
        time = view.findViewById(R.id.msg_time);
        return view;
    }

    /**
     * Returns the URL unchanged when it is null or empty or when the size is not positive;
     * otherwise, for a size of 60, it asks the NOS utility for a 60 by 60 crop thumbnail URL.
     */
    private static String makeAvatarThumbNosUrl(String url, int avatarSize) {
        if (!TextUtils.isEmpty(url) && avatarSize > 0) {
            // 裁剪图像
            int size = avatarSize;
            url = NosThumbImageUtil.makeImageThumbUrl(url, NosThumbParam.ThumbType.Crop, size, size);
        }
        return url;
    }
}
