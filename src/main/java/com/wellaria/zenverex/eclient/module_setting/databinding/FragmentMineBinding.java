/*
 * Binds the views of the fragment_mine layout to typed, final public fields so callers can reach
 * each one without looking it up again. Callers either inflate the layout through one of the
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up every view beneath the root in a fixed order and wraps the create-enterprise sub-layout
 * in its own binding. It calls the private constructor only after every lookup has succeeded, so a
 * binding never holds a null view. A failed lookup produces no binding; bind throws a
 * NullPointerException naming the first missing field instead.
 */
package com.wellaria.zenverex.eclient.module_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.eclient.module_setting.R;

/**
 * A view binding for the fragment_mine layout
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout because bind casts it to that type before
   * construction; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final ImageView icCorporateWallet;

  @NonNull
  public final ImageView icDepartmentAndPersonnel;

  @NonNull
  public final ImageView icInvoice;

  @NonNull
  public final ImageView icTopUp;

  @NonNull
  public final ImageView imgMarketRightTips;

  /**
   * Holds a nested binding rather than a raw view. bind first finds the container view by id, then
   * passes it to MineCreateEnterpriseCardBinding.bind, and only that result is stored here.
   */
  @NonNull
  public final MineCreateEnterpriseCardBinding layoutCreateEnterprise;

  @NonNull
  public final LinearLayout llAdministrator;

  @NonNull
  public final LinearLayout llRoleAdministrator;

  @NonNull
  public final LinearLayout llRoleEmployees;

  @NonNull
  public final LinearLayout llRoleInfo;

  @NonNull
  public final RelativeLayout mineAddress;

  @NonNull
  public final LinearLayout mineAvailableCoupon;

  @NonNull
  public final LinearLayout mineCompanyExpenditure;

  @NonNull
  public final TextView mineCompanyExpenditureLabel;

  @NonNull
  public final RelativeLayout mineCoupon;

  @NonNull
  public final RelativeLayout mineCustomerService;

  @NonNull
  public final RelativeLayout mineDepartmentHead;

  /**
   * This is the only field typed with a class from the common customview package, so the view with
   * this id in the layout must be of that class for bind's typed lookup to succeed.
   */
  @NonNull
  public final CircleImageView mineHeadPortrait;

  @NonNull
  public final LinearLayout mineInvoice;

  @NonNull
  public final RelativeLayout mineMyDriver;

  @NonNull
  public final LinearLayout mineRecharg;

  @NonNull
  public final RelativeLayout mineSetting;

  @NonNull
  public final RelativeLayout mineStrSecurityCenter;

  @NonNull
  public final LinearLayout mineStuffAndDepartment;

  @NonNull
  public final LinearLayout mineStuffAvailableBalance;

  @NonNull
  public final LinearLayout mineStuffTransactions;

  @NonNull
  public final LinearLayout mineTransactions;

  @NonNull
  public final TextView mineTransactionsLabel;

  @NonNull
  public final LinearLayout mineWallet;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlCreditMarket;

  @NonNull
  public final RelativeLayout rlEpAuthentication;

  @NonNull
  public final RelativeLayout rlEpCustomProject;

  @NonNull
  public final RelativeLayout rlEpRelation;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlInvoiceReimbursement;

  @NonNull
  public final RelativeLayout rlPersonageCoupon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAvailableCoupons;

  @NonNull
  public final TextView tvCompleteTheSingular;

  @NonNull
  public final TextView tvCorporateWallet;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentAndPersonnel;

  @NonNull
  public final TextView tvEmployeesCompleteTheSingular;

  @NonNull
  public final TextView tvEpAuthentication;

  @NonNull
  public final TextView tvEpRelationNotConfirmedNote;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLines;

  @NonNull
  public final TextView tvMonthSpending;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView updateRedpoint;

  @NonNull
  public final RelativeLayout userGuide;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, after every view
   * has been checked. Many parameters share a type, such as dozens of TextViews and
   * RelativeLayouts, so swapping two of them here or in bind's call would still compile but would
   * bind fields to the wrong views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView arrow,
      @NonNull ImageView icCorporateWallet, @NonNull ImageView icDepartmentAndPersonnel,
      @NonNull ImageView icInvoice, @NonNull ImageView icTopUp,
      @NonNull ImageView imgMarketRightTips,
      @NonNull MineCreateEnterpriseCardBinding layoutCreateEnterprise,
      @NonNull LinearLayout llAdministrator, @NonNull LinearLayout llRoleAdministrator,
      @NonNull LinearLayout llRoleEmployees, @NonNull LinearLayout llRoleInfo,
      @NonNull RelativeLayout mineAddress, @NonNull LinearLayout mineAvailableCoupon,
      @NonNull LinearLayout mineCompanyExpenditure, @NonNull TextView mineCompanyExpenditureLabel,
      @NonNull RelativeLayout mineCoupon, @NonNull RelativeLayout mineCustomerService,
      @NonNull RelativeLayout mineDepartmentHead, @NonNull CircleImageView mineHeadPortrait,
      @NonNull LinearLayout mineInvoice, @NonNull RelativeLayout mineMyDriver,
      @NonNull LinearLayout mineRecharg, @NonNull RelativeLayout mineSetting,
      @NonNull RelativeLayout mineStrSecurityCenter, @NonNull LinearLayout mineStuffAndDepartment,
      @NonNull LinearLayout mineStuffAvailableBalance, @NonNull LinearLayout mineStuffTransactions,
      @NonNull LinearLayout mineTransactions, @NonNull TextView mineTransactionsLabel,
      @NonNull LinearLayout mineWallet, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlCreditMarket, @NonNull RelativeLayout rlEpAuthentication,
      @NonNull RelativeLayout rlEpCustomProject, @NonNull RelativeLayout rlEpRelation,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlInvoiceReimbursement,
      @NonNull RelativeLayout rlPersonageCoupon, @NonNull TextView toolbarTitle,
      @NonNull TextView tvAvailableCoupons, @NonNull TextView tvCompleteTheSingular,
      @NonNull TextView tvCorporateWallet, @NonNull TextView tvDepartment,
      @NonNull TextView tvDepartmentAndPersonnel, @NonNull TextView tvEmployeesCompleteTheSingular,
      @NonNull TextView tvEpAuthentication, @NonNull TextView tvEpRelationNotConfirmedNote,
      @NonNull TextView tvInvoice, @NonNull TextView tvLines, @NonNull TextView tvMonthSpending,
      @NonNull TextView tvName, @NonNull TextView tvRole, @NonNull TextView tvTopUp,
      @NonNull TextView updateRedpoint, @NonNull RelativeLayout userGuide) {
    // Plain assignments with no checks of their own; the non-null guarantee for every field comes
    // entirely from the lookups in bind.
    this.rootView = rootView;
    this.arrow = arrow;
    this.icCorporateWallet = icCorporateWallet;
    this.icDepartmentAndPersonnel = icDepartmentAndPersonnel;
    this.icInvoice = icInvoice;
    this.icTopUp = icTopUp;
    this.imgMarketRightTips = imgMarketRightTips;
    // The nested binding is stored as built, so callers reach the card's own views through this
    // field rather than through this class.
    this.layoutCreateEnterprise = layoutCreateEnterprise;
    this.llAdministrator = llAdministrator;
    this.llRoleAdministrator = llRoleAdministrator;
    this.llRoleEmployees = llRoleEmployees;
    this.llRoleInfo = llRoleInfo;
    this.mineAddress = mineAddress;
    this.mineAvailableCoupon = mineAvailableCoupon;
    this.mineCompanyExpenditure = mineCompanyExpenditure;
    this.mineCompanyExpenditureLabel = mineCompanyExpenditureLabel;
    this.mineCoupon = mineCoupon;
    this.mineCustomerService = mineCustomerService;
    this.mineDepartmentHead = mineDepartmentHead;
    this.mineHeadPortrait = mineHeadPortrait;
    this.mineInvoice = mineInvoice;
    this.mineMyDriver = mineMyDriver;
    this.mineRecharg = mineRecharg;
    this.mineSetting = mineSetting;
    this.mineStrSecurityCenter = mineStrSecurityCenter;
    this.mineStuffAndDepartment = mineStuffAndDepartment;
    this.mineStuffAvailableBalance = mineStuffAvailableBalance;
    this.mineStuffTransactions = mineStuffTransactions;
    this.mineTransactions = mineTransactions;
    this.mineTransactionsLabel = mineTransactionsLabel;
    this.mineWallet = mineWallet;
    this.rlBg = rlBg;
    this.rlCreditMarket = rlCreditMarket;
    this.rlEpAuthentication = rlEpAuthentication;
    this.rlEpCustomProject = rlEpCustomProject;
    this.rlEpRelation = rlEpRelation;
    this.rlFeedback = rlFeedback;
    this.rlInvoiceReimbursement = rlInvoiceReimbursement;
    this.rlPersonageCoupon = rlPersonageCoupon;
    this.toolbarTitle = toolbarTitle;
    this.tvAvailableCoupons = tvAvailableCoupons;
    this.tvCompleteTheSingular = tvCompleteTheSingular;
    this.tvCorporateWallet = tvCorporateWallet;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentAndPersonnel = tvDepartmentAndPersonnel;
    this.tvEmployeesCompleteTheSingular = tvEmployeesCompleteTheSingular;
    this.tvEpAuthentication = tvEpAuthentication;
    this.tvEpRelationNotConfirmedNote = tvEpRelationNotConfirmedNote;
    this.tvInvoice = tvInvoice;
    this.tvLines = tvLines;
    this.tvMonthSpending = tvMonthSpending;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvTopUp = tvTopUp;
    this.updateRedpoint = updateRedpoint;
    this.userGuide = userGuide;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached;
    // the caller must add it to a hierarchy itself if needed.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the fragment_mine layout and binds it in one step. When attachToParent is true,
   * parent must be non-null, because the root is added to it by hand.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater makes it return the layout's own root rather than the
    // parent, which is the view bind needs. A non-null parent here only supplies the layout params
    // the root is measured with.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attachment happens only after inflation, so the view added to parent is the same root that
    // is then bound. A true flag with a null parent fails at addView with a NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation goes through the same checks as a caller-supplied root, so a layout that lacks any
    // expected id fails here too.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each expected id, in the same order as the fields.
   * The first missing view stops the search and makes bind throw instead of returning. For
   * example, if every view up to tvName is present but tv_name is absent, the lookups for tvRole
   * and later are never made. The exception message then ends in "tvName".
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // The labeled block lets any failed check jump with break straight past the final return to
    // the throw below. missingId still holds the name written just before that lookup, which is
    // the one the message reports.
    missingId: {
      missingId = "arrow";
      // findViewById is generic, so the declared local type decides the cast. A view found with
      // this id but of another class fails with ClassCastException rather than reaching the null
      // check.
      TextView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      missingId = "icCorporateWallet";
      ImageView icCorporateWallet = rootView.findViewById(R.id.ic_corporateWallet);
      if (icCorporateWallet == null) {
        break missingId;
      }

      missingId = "icDepartmentAndPersonnel";
      ImageView icDepartmentAndPersonnel = rootView.findViewById(R.id.ic_departmentAndPersonnel);
      if (icDepartmentAndPersonnel == null) {
        break missingId;
      }

      missingId = "icInvoice";
      ImageView icInvoice = rootView.findViewById(R.id.ic_invoice);
      if (icInvoice == null) {
        break missingId;
      }

      missingId = "icTopUp";
      ImageView icTopUp = rootView.findViewById(R.id.ic_topUp);
      if (icTopUp == null) {
        break missingId;
      }

      missingId = "imgMarketRightTips";
      ImageView imgMarketRightTips = rootView.findViewById(R.id.img_market_right_tips);
      if (imgMarketRightTips == null) {
        break missingId;
      }

      missingId = "layoutCreateEnterprise";
      // Looked up as a plain View because only its presence is checked here; the typed access to
      // its children comes from the nested binding made next.
      View layoutCreateEnterprise = rootView.findViewById(R.id.layout_create_enterprise);
      if (layoutCreateEnterprise == null) {
        break missingId;
      }
      // Built as soon as the container is found, before the remaining lookups. The nested binding
      // is therefore created even when a later view in this layout turns out to be missing and
      // bind throws.
      MineCreateEnterpriseCardBinding binding_layoutCreateEnterprise =
          MineCreateEnterpriseCardBinding.bind(layoutCreateEnterprise);

      missingId = "llAdministrator";
      LinearLayout llAdministrator = rootView.findViewById(R.id.ll_administrator);
      if (llAdministrator == null) {
        break missingId;
      }

      missingId = "llRoleAdministrator";
      LinearLayout llRoleAdministrator = rootView.findViewById(R.id.ll_role_administrator);
      if (llRoleAdministrator == null) {
        break missingId;
      }

      missingId = "llRoleEmployees";
      LinearLayout llRoleEmployees = rootView.findViewById(R.id.ll_role_employees);
      if (llRoleEmployees == null) {
        break missingId;
      }

      missingId = "llRoleInfo";
      LinearLayout llRoleInfo = rootView.findViewById(R.id.ll_role_info);
      if (llRoleInfo == null) {
        break missingId;
      }

      missingId = "mineAddress";
      RelativeLayout mineAddress = rootView.findViewById(R.id.mine_address);
      if (mineAddress == null) {
        break missingId;
      }

      missingId = "mineAvailableCoupon";
      LinearLayout mineAvailableCoupon = rootView.findViewById(R.id.mine_available_coupon);
      if (mineAvailableCoupon == null) {
        break missingId;
      }

      missingId = "mineCompanyExpenditure";
      LinearLayout mineCompanyExpenditure = rootView.findViewById(R.id.mine_company_expenditure);
      if (mineCompanyExpenditure == null) {
        break missingId;
      }

      // A label view and its container, mineCompanyExpenditure, are looked up separately. Each
      // must exist under its own id, so removing either one from the layout makes bind fail.
      missingId = "mineCompanyExpenditureLabel";
      TextView mineCompanyExpenditureLabel = rootView.findViewById(R.id.mine_company_expenditure_label);
      if (mineCompanyExpenditureLabel == null) {
        break missingId;
      }

      missingId = "mineCoupon";
      RelativeLayout mineCoupon = rootView.findViewById(R.id.mine_coupon);
      if (mineCoupon == null) {
        break missingId;
      }

      missingId = "mineCustomerService";
      RelativeLayout mineCustomerService = rootView.findViewById(R.id.mine_customer_service);
      if (mineCustomerService == null) {
        break missingId;
      }

      missingId = "mineDepartmentHead";
      RelativeLayout mineDepartmentHead = rootView.findViewById(R.id.mine_department_head);
      if (mineDepartmentHead == null) {
        break missingId;
      }

      missingId = "mineHeadPortrait";
      // The local is typed as CircleImageView, so the layout must declare that class for this id;
      // a plain ImageView there would fail the cast even though the id is present.
      CircleImageView mineHeadPortrait = rootView.findViewById(R.id.mine_head_portrait);
      if (mineHeadPortrait == null) {
        break missingId;
      }

      missingId = "mineInvoice";
      LinearLayout mineInvoice = rootView.findViewById(R.id.mine_invoice);
      if (mineInvoice == null) {
        break missingId;
      }

      missingId = "mineMyDriver";
      RelativeLayout mineMyDriver = rootView.findViewById(R.id.mine_my_driver);
      if (mineMyDriver == null) {
        break missingId;
      }

      missingId = "mineRecharg";
      LinearLayout mineRecharg = rootView.findViewById(R.id.mine_recharg);
      if (mineRecharg == null) {
        break missingId;
      }

      missingId = "mineSetting";
      RelativeLayout mineSetting = rootView.findViewById(R.id.mine_setting);
      if (mineSetting == null) {
        break missingId;
      }

      missingId = "mineStrSecurityCenter";
      RelativeLayout mineStrSecurityCenter = rootView.findViewById(R.id.mine_str_security_center);
      if (mineStrSecurityCenter == null) {
        break missingId;
      }

      missingId = "mineStuffAndDepartment";
      LinearLayout mineStuffAndDepartment = rootView.findViewById(R.id.mine_stuff_and_department);
      if (mineStuffAndDepartment == null) {
        break missingId;
      }

      missingId = "mineStuffAvailableBalance";
      LinearLayout mineStuffAvailableBalance = rootView.findViewById(R.id.mine_stuff_available_balance);
      if (mineStuffAvailableBalance == null) {
        break missingId;
      }

      missingId = "mineStuffTransactions";
      LinearLayout mineStuffTransactions = rootView.findViewById(R.id.mine_stuff_transactions);
      if (mineStuffTransactions == null) {
        break missingId;
      }

      missingId = "mineTransactions";
      LinearLayout mineTransactions = rootView.findViewById(R.id.mine_transactions);
      if (mineTransactions == null) {
        break missingId;
      }

      // As with the company-expenditure pair above, the transactions container and its label are
      // two independent required lookups.
      missingId = "mineTransactionsLabel";
      TextView mineTransactionsLabel = rootView.findViewById(R.id.mine_transactions_label);
      if (mineTransactionsLabel == null) {
        break missingId;
      }

      missingId = "mineWallet";
      LinearLayout mineWallet = rootView.findViewById(R.id.mine_wallet);
      if (mineWallet == null) {
        break missingId;
      }

      missingId = "rlBg";
      RelativeLayout rlBg = rootView.findViewById(R.id.rl_bg);
      if (rlBg == null) {
        break missingId;
      }

      missingId = "rlCreditMarket";
      RelativeLayout rlCreditMarket = rootView.findViewById(R.id.rl_credit_market);
      if (rlCreditMarket == null) {
        break missingId;
      }

      missingId = "rlEpAuthentication";
      RelativeLayout rlEpAuthentication = rootView.findViewById(R.id.rl_ep_authentication);
      if (rlEpAuthentication == null) {
        break missingId;
      }

      missingId = "rlEpCustomProject";
      RelativeLayout rlEpCustomProject = rootView.findViewById(R.id.rl_ep_custom_project);
      if (rlEpCustomProject == null) {
        break missingId;
      }

      missingId = "rlEpRelation";
      RelativeLayout rlEpRelation = rootView.findViewById(R.id.rl_ep_relation);
      if (rlEpRelation == null) {
        break missingId;
      }

      missingId = "rlFeedback";
      RelativeLayout rlFeedback = rootView.findViewById(R.id.rl_feedback);
      if (rlFeedback == null) {
        break missingId;
      }

      missingId = "rlInvoiceReimbursement";
      RelativeLayout rlInvoiceReimbursement = rootView.findViewById(R.id.rl_invoice_reimbursement);
      if (rlInvoiceReimbursement == null) {
        break missingId;
      }

      missingId = "rlPersonageCoupon";
      RelativeLayout rlPersonageCoupon = rootView.findViewById(R.id.rl_personage_coupon);
      if (rlPersonageCoupon == null) {
        break missingId;
      }

      // Ids are resolved anywhere beneath rootView, not only among its direct children, so nesting
      // depth in the layout does not affect these lookups.
      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "tvAvailableCoupons";
      TextView tvAvailableCoupons = rootView.findViewById(R.id.tv_availableCoupons);
      if (tvAvailableCoupons == null) {
        break missingId;
      }

      missingId = "tvCompleteTheSingular";
      TextView tvCompleteTheSingular = rootView.findViewById(R.id.tv_completeTheSingular);
      if (tvCompleteTheSingular == null) {
        break missingId;
      }

      missingId = "tvCorporateWallet";
      TextView tvCorporateWallet = rootView.findViewById(R.id.tv_corporateWallet);
      if (tvCorporateWallet == null) {
        break missingId;
      }

      missingId = "tvDepartment";
      TextView tvDepartment = rootView.findViewById(R.id.tv_department);
      if (tvDepartment == null) {
        break missingId;
      }

      missingId = "tvDepartmentAndPersonnel";
      TextView tvDepartmentAndPersonnel = rootView.findViewById(R.id.tv_departmentAndPersonnel);
      if (tvDepartmentAndPersonnel == null) {
        break missingId;
      }

      missingId = "tvEmployeesCompleteTheSingular";
      TextView tvEmployeesCompleteTheSingular = rootView.findViewById(R.id.tv_employees_completeTheSingular);
      if (tvEmployeesCompleteTheSingular == null) {
        break missingId;
      }

      missingId = "tvEpAuthentication";
      TextView tvEpAuthentication = rootView.findViewById(R.id.tv_ep_authentication);
      if (tvEpAuthentication == null) {
        break missingId;
      }

      missingId = "tvEpRelationNotConfirmedNote";
      TextView tvEpRelationNotConfirmedNote = rootView.findViewById(R.id.tv_ep_relation_not_confirmed_note);
      if (tvEpRelationNotConfirmedNote == null) {
        break missingId;
      }

      missingId = "tvInvoice";
      TextView tvInvoice = rootView.findViewById(R.id.tv_invoice);
      if (tvInvoice == null) {
        break missingId;
      }

      missingId = "tvLines";
      TextView tvLines = rootView.findViewById(R.id.tv_lines);
      if (tvLines == null) {
        break missingId;
      }

      missingId = "tvMonthSpending";
      TextView tvMonthSpending = rootView.findViewById(R.id.tv_monthSpending);
      if (tvMonthSpending == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRole";
      TextView tvRole = rootView.findViewById(R.id.tv_role);
      if (tvRole == null) {
        break missingId;
      }

      missingId = "tvTopUp";
      TextView tvTopUp = rootView.findViewById(R.id.tv_topUp);
      if (tvTopUp == null) {
        break missingId;
      }

      missingId = "updateRedpoint";
      TextView updateRedpoint = rootView.findViewById(R.id.update_redpoint);
      if (updateRedpoint == null) {
        break missingId;
      }

      // The final lookup; reaching the return below means every expected view was found.
      missingId = "userGuide";
      RelativeLayout userGuide = rootView.findViewById(R.id.user_guide);
      if (userGuide == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups. A root of another type, such as
      // the top view of a different layout that happens to contain the same ids, passes every
      // check above and then fails with ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, arrow, icCorporateWallet,
          icDepartmentAndPersonnel, icInvoice, icTopUp, imgMarketRightTips,
          binding_layoutCreateEnterprise, llAdministrator, llRoleAdministrator, llRoleEmployees,
          llRoleInfo, mineAddress, mineAvailableCoupon, mineCompanyExpenditure,
          mineCompanyExpenditureLabel, mineCoupon, mineCustomerService, mineDepartmentHead,
          mineHeadPortrait, mineInvoice, mineMyDriver, mineRecharg, mineSetting,
          mineStrSecurityCenter, mineStuffAndDepartment, mineStuffAvailableBalance,
          mineStuffTransactions, mineTransactions, mineTransactionsLabel, mineWallet, rlBg,
          rlCreditMarket, rlEpAuthentication, rlEpCustomProject, rlEpRelation, rlFeedback,
          rlInvoiceReimbursement, rlPersonageCoupon, toolbarTitle, tvAvailableCoupons,
          tvCompleteTheSingular, tvCorporateWallet, tvDepartment, tvDepartmentAndPersonnel,
          tvEmployeesCompleteTheSingular, tvEpAuthentication, tvEpRelationNotConfirmedNote,
          tvInvoice, tvLines, tvMonthSpending, tvName, tvRole, tvTopUp, updateRedpoint, userGuide);
    }
    // Reached only through a break. The message carries the field name, not the resource id. Field
    // names follow the ids with underscores removed and the next letter capitalized, so
    // "tvEpRelationNotConfirmedNote" maps back to tv_ep_relation_not_confirmed_note and "icTopUp"
    // to ic_topUp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
