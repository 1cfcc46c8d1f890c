package app.game

/**
 * The module of the game host's graph; it holds no bindings (the graph only checks it is there).
 */
class GameDetailModule
