package com.wellaria.zenverex.eclient.module_distribution.mvvm.view;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Written for the build from its callers: the distribution order home's screen, which its view
 * model (openAddressPicker) takes; no file holds the screen itself (the wiring of its layout and
 * helpers), so it has no members of its own, and nothing opens it: its route line stays a comment.
 */
public abstract class DistributionOrderHomeActivity extends AppCompatActivity {
}
