package in.interactive.luckystars.model;

import unnamed.NullSafe;

/**
 * Every getter here goes through NullSafe, including orFalse for the Booleans and orZero for
 * displayOrder. The public fields still hold the raw values, which may be null.
 */
public class InsideLuckyStarsResponseModel {

	public Integer displayOrder;

	public String contentType;
	public Boolean actionEnable;
	public String displayImageURL;
	public Boolean active;
	public String title;
	public String id;
	public String actionURL;

	public String getId() {
		return NullSafe.orEmpty(id);
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return NullSafe.orEmpty(title);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContentType() {
		return NullSafe.orEmpty(contentType);
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getDisplayImageURL() {
		return NullSafe.orEmpty(displayImageURL);
	}

	public void setDisplayImageURL(String displayImageURL) {
		this.displayImageURL = displayImageURL;
	}

	public Boolean getActionEnable() {
		return NullSafe.orFalse(actionEnable);
	}

	public void setActionEnable(Boolean actionEnable) {
		this.actionEnable = actionEnable;
	}

	public String getActionURL() {
		return NullSafe.orEmpty(actionURL);
	}

	public void setActionURL(String actionURL) {
		this.actionURL = actionURL;
	}

	public Boolean getActive() {
		return NullSafe.orFalse(active);
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * Read displayOrder through this getter when comparing entries, because the raw field is null
	 * when unset and would throw on unboxing.
	 */
	public Integer getDisplayOrder() {
		return NullSafe.orZero(displayOrder);
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

}
