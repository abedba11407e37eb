/*
 * View contract for community screens, with separate callbacks for the option list, a single
 * community's detail and a page of communities, each wrapped in an ApiResource.
 */
package app.community;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.community.Community;
import com.quatalia.farmerapps.data.model.community.CommunityOption;

import java.util.List;

public interface CommunityView extends BaseView {

    void showCommunityOptions(ApiResource<List<CommunityOption>> options);

    void showCommunity(ApiResource<Community> community);

    void showCommunities(ApiResource<List<Community>> communities);
}
