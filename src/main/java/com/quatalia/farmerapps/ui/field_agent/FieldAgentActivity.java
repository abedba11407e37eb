package com.quatalia.farmerapps.ui.field_agent;

import com.quatalia.farmerapps.ui.field_agent_new.NewMapFieldAgentActivity;

/**
 * The field-agent map under its older name, which the DI component still injects: the same
 * screen as NewMapFieldAgentActivity (agents on the map, call and chat), whose onCreate injects
 * it. FieldAgentActivityInjector fills the same fields.
 */
public class FieldAgentActivity extends NewMapFieldAgentActivity {
}
