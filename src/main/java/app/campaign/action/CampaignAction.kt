/*
 * Base type for campaign actions; keeps an ActionType that Java code reads as a plain field.
 */
package app.campaign.action

import app.inbox.action.ActionType

abstract class CampaignAction(@JvmField val actionType: ActionType)
