/*
 * Creates a FieldAgentListPresenter over the given repository from outside its package-private
 * constructor.
 */
package fieldagent;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class FieldAgentListPresenterFactory implements PresenterFactory {
  public static FieldAgentListPresenter newInstance(ApiRepository repository) {
    return new FieldAgentListPresenter(repository);
  }
}
