package app.cards.model.action

import app.cards.model.type.ActionType

/**
 * Base action model class which can be inherited to provide different action types for card
 */
open class Action(open val actionType: ActionType, value: String)
