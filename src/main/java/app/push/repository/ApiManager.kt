/*
 * Declares an empty class that RemoteRepositoryImpl takes as its constructor argument.
 */
package app.push.repository

class ApiManager {

}
